/*
 * Drives the selection ActionMode for HistoryAdapter. Creating the mode inflates its menu.
 * Preparing it marks the adapter active, selects the long-pressed row and ties the title to the
 * selected count. The menu offers select-all toggling and a delete that asks for confirmation, and
 * destroying the mode clears all selection state.
 */
package app.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.pelreria.qrcodegenerator.R;

import app.qr.editor.DialogDismissListener;

public final class SelectionActionCallback implements ActionMode.Callback {

    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public SelectionActionCallback(HistoryAdapter adapter,
                                      HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // From here on, taps and long presses on rows toggle selection instead of opening an item
        // or starting another mode.
        adapter.actionModeActive = true;
        adapter.toggleSelection(holder);
        // The observer is bound to the activity's lifecycle, so it stops receiving counts once
        // that activity is destroyed.
        adapter.selectionViewModel.selectedCount.observe((LifecycleOwner) adapter.activity,
                new ActionTitleObserver(SelectionActionCallback.this, mode, 0));
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_select_all:
                // A second select-all deselects. With 5 items all selected, the list is emptied
                // and the count becomes "0". With 3 of 5 selected, it is refilled with all 5 and
                // the count becomes "5".
                if (adapter.selectedItems.size() == adapter.items.size()) {
                    adapter.allSelected = false;
                    adapter.selectedItems.clear();
                } else {
                    adapter.allSelected = true;
                    adapter.selectedItems.clear();
                    adapter.selectedItems.addAll(adapter.items);
                }
                adapter.selectionViewModel.selectedCount.setValue
                        (String.valueOf(adapter.selectedItems.size()));
                // Every visible row rebinds, and bind redraws each checkbox from selectedItems.
                adapter.notifyDataSetChanged();
                break;
            case R.id.menu_delete:
                // adapter.context is set once a holder exists, which is already true when a row
                // can be long-pressed.
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                LinearLayout yesDelete = (LinearLayout)
                        dialog.findViewById(R.id.del_yes);
                LinearLayout cancel = (LinearLayout)
                        dialog.findViewById(R.id.cancel);
                // Confirming passes this callback and mode to DeleteConfirmClickListener, which
                // ends the mode and closes the dialog itself.
                yesDelete.setOnClickListener(new DeleteConfirmClickListener
                        (SelectionActionCallback.this, mode, dialog, 0));
                cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                break;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Resetting here covers every way the mode ends, including the finish() on the delete
        // path.
        adapter.actionModeActive = false;
        adapter.allSelected = false;
        adapter.selectedItems.clear();
        adapter.notifyDataSetChanged();
        // The title observer goes with its mode; the next mode adds its own.
        adapter.selectionViewModel.selectedCount.removeObservers((LifecycleOwner) adapter.activity);
    }

}
