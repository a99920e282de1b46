/*
 * Cancel-button handler for confirmation dialogs: whatever the type, including values not listed,
 * the click ends in dismissing the stored dialog and nothing else changes. MultiClickListener
 * creates it with type 5 for scan-history delete dialogs and type 4 for generated-history ones.
 * The type only chooses which branch runs.
 */
package app.qr.editor;

import android.app.Dialog;
import android.view.View;

import app.fragments.HistoryFragment;
import app.fragments.HistoryFragment2;
import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    /**
     * dialog must be non-null, since each branch calls dismiss on it.
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Dialog localDialog = dialog;
                int requestCode = FavouriteActivity.requestCode;
                localDialog.dismiss();
                break;
            case 1:
                Dialog dialogRef = this.dialog;
                BottomNavigationView navigationView = MainActivity.bottomNavigationView;
                dialogRef.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                Dialog dialog4 = this.dialog;
                int mode = HistoryFragment.defaultMode;
                dialog4.dismiss();
                break;
            // Covers type 5 and any value not matched above.
            default:
                Dialog dialog5 = this.dialog;
                int otherMode = HistoryFragment2.defaultMode;
                dialog5.dismiss();
                break;
        }
    }
}
