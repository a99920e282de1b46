/*
 * Handles a long press on a history row. If no selection ActionMode is open, it starts one from
 * the row's activity with a callback bound to this adapter and holder. If one is open, it toggles
 * the row instead. mode 0 uses HistoryAdapter with SelectionActionCallback, and any other value
 * uses HistoryAdapter2 with SelectionActionCallback2.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

public final class HistoryItemLongClickListener implements View.OnLongClickListener {

    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public HistoryItemLongClickListener(RecyclerView.Adapter<?> adapter,
                                        RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                if (!((HistoryAdapter) adapter).actionModeActive) {
                    SelectionActionCallback selectionActionCallback = new SelectionActionCallback
                            ((HistoryAdapter) adapter, (HistoryAdapter.HistoryViewHolder) holder);
                    // The view's context must be an AppCompatActivity, or this cast throws
                    // ClassCastException.
                    AppCompatActivity activity = (AppCompatActivity) v.getContext();
                    // The row is not toggled here, because SelectionActionCallback toggles it in
                    // onPrepareActionMode.
                    activity.startActionMode(selectionActionCallback);
                } else {
                    ((HistoryAdapter) adapter).toggleSelection((HistoryAdapter.HistoryViewHolder) holder);
                }
                break;
            default:
                if (!((HistoryAdapter2) adapter).actionModeActive) {
                    SelectionActionCallback2 selectionActionCallback = new SelectionActionCallback2
                            ((HistoryAdapter2) adapter, (HistoryAdapter2.HistoryViewHolder) holder);
                    AppCompatActivity activity = (AppCompatActivity) v.getContext();
                    activity.startActionMode(selectionActionCallback);
                } else {
                    ((HistoryAdapter2) adapter).toggleSelection((HistoryAdapter2.HistoryViewHolder) holder);
                }
                break;
        }
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
