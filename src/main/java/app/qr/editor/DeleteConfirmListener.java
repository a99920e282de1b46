/*
 * Confirms a delete from one of three lists: favourites for type 0, generated-code history for
 * type 1, and scan history for any other type. Each branch hands the item to a write task on the
 * shared QRScanner.executor, so the database work runs off the main thread. It then removes the
 * row from the adapter at once, closes the dialog and shows a toast. The list update does not wait
 * for the background write to finish.
 */
package app.qr.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.fragments.HistoryFragment;
import app.fragments.HistoryFragment2;
import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.R;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import data.FavouriteEntry;
import data.QrHistoryWriteTask;
import data.ScanHistoryWriteTask;
import data.FavouriteWriteTask;
import data.QrHistoryItem;
import data.ScanHistoryItem;
import data.HistoryRepository;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    /**
     * The adapter index captured when the dialog was built; the adapter's list must still have the
     * same row there at click time, or remove takes a different row or throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final Dialog dialog;
    public final int type;

    public DeleteConfirmListener(Object owner, Object item, int position, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                FavouriteActivity activity = (FavouriteActivity) owner;
                FavouriteEntry favourite = (FavouriteEntry) item;
                int pos = position;
                Dialog localDialog = dialog;

                HistoryRepository historyRepo = activity.viewModel.repository;
                // The favourite task gets a mode argument of 0 while both history branches pass 1;
                // the task classes decide what each number means.
                QRScanner.executor.execute(
                        new FavouriteWriteTask(historyRepo, favourite, 0)
                );

                // The row leaves the backing list before the adapter is notified so the item count
                // RecyclerView reads matches. Example: removing position 2 of 5 leaves 4 items and
                // rows 3 and 4 move up one.
                activity.adapter.items.remove(pos);
                activity.adapter.notifyItemRangeRemoved(pos, 1);

                localDialog.dismiss();
                // The application context keeps the toast independent of this activity's lifetime.
                Toast.makeText(activity.getApplicationContext(),
                        activity.getApplicationContext().getResources().getString(R.string.removed_successfully),
                        Toast.LENGTH_SHORT).show();
                break;

            case 1:
                HistoryFragment historyFragment = (HistoryFragment) owner;
                QrHistoryItem qrHistoryItem = (QrHistoryItem) item;
                int removedIndex = position;
                Dialog dialogRef = dialog;

                // 1. Delete in background
                QRScanner.executor.execute(
                        new QrHistoryWriteTask(historyFragment.viewModel.repository, qrHistoryItem, 1)
                );

                // 2. Update UI immediately
                historyFragment.historyAdapter.items.remove(removedIndex);
                historyFragment.historyAdapter.notifyItemRangeRemoved(removedIndex, 1);

                dialogRef.dismiss();

                // The message text comes through requireContext, which throws
                // IllegalStateException if the fragment has been detached.
                Toast.makeText(
                        historyFragment.getContext(),
                        historyFragment.requireContext().getResources().getString(R.string.deleted_successfully),
                        Toast.LENGTH_SHORT
                ).show();
                break;

            default:
                // Reached for every type other than 0 and 1; MultiClickListener passes 2 for
                // scan-history rows.
                HistoryFragment2 historyFragment2 = (HistoryFragment2) owner;
                ScanHistoryItem scanHistoryItem = (ScanHistoryItem) item;
                int posToRemove = position;
                Dialog localDialog2 = dialog;

                // 1. Delete in background
                QRScanner.executor.execute(
                        new ScanHistoryWriteTask(historyFragment2.historyViewModel.repository, scanHistoryItem, 1)
                );

                // 2. Immediate UI update
                historyFragment2.historyAdapter.items.remove(posToRemove);
                historyFragment2.historyAdapter.notifyItemRangeRemoved(posToRemove, 1);

                localDialog2.dismiss();

                Toast.makeText(
                        historyFragment2.getContext(),
                        historyFragment2.requireContext().getResources().getString(R.string.deleted_successfully),
                        Toast.LENGTH_SHORT
                ).show();
                break;
        }
    }
}
