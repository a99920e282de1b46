/*
 * ActionMode callback for multi-select on the history list, built with the adapter and one row
 * holder. onPrepareActionMode marks the mode active, toggles that holder's row, and observes the
 * selection count to keep the mode's title current. The menu offers delete, behind a confirm
 * dialog, and select-all, which flips between every item and none. onDestroyActionMode clears the
 * selection, removes the count observers and re-observes the fragment's list so the rows are
 * rebound.
 */
package app.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.fragments.HistoryFragment;
import app.history.HistoryViewModel;
import callbacks.HistoryCallbacks;
import observers.HistoryListObserver;
import app.qr.editor.DialogDismissListener;
import com.pelreria.qrcodegenerator.R;

public final class SelectionActionCallback2 implements ActionMode.Callback {
    public final HistoryAdapter2 adapter;
    public final HistoryAdapter2.HistoryViewHolder holder;

    public SelectionActionCallback2(HistoryAdapter2 adapter, HistoryAdapter2.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode,  MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                Dialog dialog = new Dialog(this.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back and outside taps do nothing and only the dialog's two
                // buttons close it.
                dialog.setCancelable(false);
                // Both views are cast to LinearLayout when their listeners are set, so the dialog
                // layout must use that type for them.
                View delYesBut = dialog.findViewById(R.id.del_yes);
                View cancelBut = dialog.findViewById(R.id.cancel);
                ((LinearLayout) delYesBut).setOnClickListener(new DeleteConfirmClickListener(this, mode, dialog, 1));
                ((LinearLayout) cancelBut).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                break;
            case R.id.menu_select_all:
                // Toggle between selecting every item and clearing the selection
                if (this.adapter.selectedItems.size() == this.adapter.items.size()) {
                    this.adapter.selectionMode = false;
                    this.adapter.selectedItems.clear();
                } else {
                    this.adapter.selectionMode = true;
                    this.adapter.selectedItems.clear();
                    this.adapter.selectedItems.addAll(this.adapter.items);
                }
                HistoryViewModel historyViewModel = this.adapter.selectionViewModel;
                String count = String.valueOf(this.adapter.selectedItems.size());
                historyViewModel.selectedCount.setValue(count);
                // Full rebind so onBindViewHolder redraws every row's selected or unselected look
                // from selectedItems.
                this.adapter.notifyDataSetChanged();
                break;
        }
        // Every item id, handled or not, is reported as consumed.
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.adapter.actionModeActive = false;
        this.adapter.selectionMode = false;
        this.adapter.selectedItems.clear();
        // The title observer goes with its mode; the next mode adds its own.
        this.adapter.selectionViewModel.selectedCount.removeObservers((LifecycleOwner) this.adapter.activity);
        HistoryCallbacks hListener = this.adapter.historyListener;
        // selectionMode was set to false just above, so the reload below runs on every destroy.
        boolean selectionMode = this.adapter.selectionMode;
        HistoryFragment fragment = (HistoryFragment) hListener;
        // Reload the list once selection mode has ended
        if (!selectionMode) {
            // Adds a new list observer, bound to the fragment's view lifecycle, each time a mode
            // ends.
            fragment.viewModel.items.observe(fragment.getViewLifecycleOwner(), new HistoryListObserver(2, fragment));
            fragment.historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Android can call this again when the mode is invalidated; each call toggles the row once
        // more and adds another title observer.
        this.adapter.actionModeActive = true;
        this.adapter.toggleSelection(this.holder);
        this.adapter.selectionViewModel.selectedCount.observe((LifecycleOwner) this.adapter.activity, new ActionTitleObserver(this, mode, 1));
        return true;
    }

}
