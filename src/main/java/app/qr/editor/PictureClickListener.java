/*
 * Click handler for QrPictureActivity buttons: mode 0 puts up a Saving dialog and runs
 * AppTaskRunnable with code 23 after a delay, and any other mode closes the activity.
 */
package app.qr.editor;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import app.task.AppTaskRunnable;
import com.pelreria.qrcodegenerator.Activities.QrPictureActivity;
import com.pelreria.qrcodegenerator.R;

public final class PictureClickListener implements View.OnClickListener {
    public final int mode;
    public final QrPictureActivity activity;

    public PictureClickListener(QrPictureActivity qrPictureActivity, int i) {
        this.mode = i;
        this.activity = qrPictureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QrPictureActivity qrPictureActivity = this.activity;
                int i = QrPictureActivity.DEFAULT_INDEX;
                ProgressDialog progressDialog = new ProgressDialog(qrPictureActivity, R.style.MyAlertDialogStyle);
                progressDialog.setMessage(qrPictureActivity.getApplicationContext().getResources().getString(R.string.Saving));
                progressDialog.setIndeterminate(true);
                // Not cancelable, so the user cannot dismiss it while the delayed task, which is
                // handed this same dialog, is still pending.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // A Handler built without a Looper uses the calling thread's, which for a click is
                // the main thread, so the task runs there 1500 ms after the tap.
                new Handler().postDelayed(new AppTaskRunnable(qrPictureActivity, 23, progressDialog), 1500L);
                return;
            default:
                QrPictureActivity qrPictureActivity2 = this.activity;
                int i2 = QrPictureActivity.DEFAULT_INDEX;
                qrPictureActivity2.finish();
                return;
        }
    }
}
