/*
 * Keeps the title of an open selection ActionMode in step with the selected-item count. Each new
 * count value from the LiveData is written into the mode's title, followed by the adapter's
 * "selected" string.
 */
package app.adapters;

import android.view.ActionMode;

import androidx.lifecycle.Observer;

import com.pelreria.qrcodegenerator.R;

public final class ActionTitleObserver implements Observer<Object> {

    public final ActionMode.Callback callback;
    public final ActionMode actionMode;
    public final int mode;

    public ActionTitleObserver(ActionMode.Callback callback,
                               ActionMode actionMode, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.actionMode = actionMode;
    }

    @Override
    public void onChanged(Object o) {
        String count = (String) o;
        // mode 0 reads that string through SelectionActionCallback's adapter, and any other value
        // reads it through SelectionActionCallback2's adapter. For a count of "3" the title
        // becomes "3 " plus the string.
        switch (mode) {
            case 0:
                actionMode.setTitle(String.format("%s " + ((SelectionActionCallback) callback).
                        adapter.context.getResources().getString(R.string.selected), count));
                break;
            default:
                actionMode.setTitle(String.format("%s " + ((SelectionActionCallback2) callback).
                        adapter.context.getResources().getString(R.string.selected), count));
                break;
        }
    }

}
