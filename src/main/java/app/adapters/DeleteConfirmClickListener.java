/*
 * Runs when the user confirms deletion in the selection dialog. Each selected history item is
 * handed to a write task on QRScanner.executor, and then the list is redrawn, the action mode is
 * ended, the dialog is closed and a toast is shown. mode 0 works on SelectionActionCallback's
 * scan-history adapter with ScanHistoryItem rows. Any other value works on
 * SelectionActionCallback2's adapter with QrHistoryItem rows.
 */
package app.adapters;

import android.app.Dialog;
import android.view.ActionMode;
import android.view.View;
import android.widget.Toast;

import com.pelreria.qrcodegenerator.R;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import data.QrHistoryWriteTask;
import data.ScanHistoryWriteTask;
import data.QrHistoryItem;
import data.ScanHistoryItem;
import data.HistoryRepository;

public final class DeleteConfirmClickListener implements View.OnClickListener {

    public final ActionMode.Callback callback;
    public final ActionMode actionMode;
    public final Dialog dialog;
    public final int mode;

    public DeleteConfirmClickListener(ActionMode.Callback callback, ActionMode actionMode,
                                      Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.actionMode = actionMode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The loop must run before actionMode.finish(). Finishing leads to
                // onDestroyActionMode, which clears selectedItems, so after that call there would
                // be nothing left to hand over.
                for (ScanHistoryItem item : ((SelectionActionCallback) callback).adapter.selectedItems) {
                    HistoryRepository repository = ((SelectionActionCallback) callback).adapter.favouritesViewModel.repository;
                    // The tasks are only queued and the method goes on at once, so
                    // notifyDataSetChanged and the toast do not wait for the writes to complete.
                    QRScanner.executor.execute(new ScanHistoryWriteTask(repository, item, 1));
                }
                ((SelectionActionCallback) callback).adapter.notifyDataSetChanged();
                actionMode.finish();
                // The dialog was made non-cancelable when it was built, so this dismiss and its
                // cancel button are the ways it closes.
                dialog.dismiss();
                Toast.makeText(((SelectionActionCallback) callback).adapter.context,
                        ((SelectionActionCallback) callback).adapter.context.getResources().
                                getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                break;
            default:
                // Same steps for favourites, through SelectionActionCallback2 and
                // QrHistoryWriteTask.
                for (QrHistoryItem item : ((SelectionActionCallback2) callback).adapter.selectedItems) {
                    HistoryRepository repository = ((SelectionActionCallback2) callback).adapter.favouritesViewModel.repository;
                    QRScanner.executor.execute(new QrHistoryWriteTask(repository, item, 1));
                }
                ((SelectionActionCallback2) callback).adapter.notifyDataSetChanged();
                actionMode.finish();
                dialog.dismiss();
                Toast.makeText(((SelectionActionCallback2) callback).adapter.context,
                        ((SelectionActionCallback2) callback).adapter.context.getResources().
                                getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
