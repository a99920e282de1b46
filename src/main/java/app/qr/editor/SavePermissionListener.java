/*
 * Dexter single-permission callback for QrGenerateActivity. On grant it chooses the bitmap to
 * share, shows an uncancelable Saving dialog and runs AppTaskRunnable with code 22 after 1500 ms.
 * On denial it shows a permission_required dialog whose open_settings row gets its own click
 * listener, and when a rationale is due it simply continues the request.
 */
package app.qr.editor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.task.AppTaskRunnable;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class SavePermissionListener implements PermissionListener {
    public final QrGenerateActivity activity;

    public SavePermissionListener(QrGenerateActivity generateActivity) {
        this.activity = generateActivity;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        AlertDialog create = new AlertDialog.Builder(this.activity).create();
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.permission_required, null);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame; the open_settings row then gets a ClickDispatchListener built from
        // this listener, code 1 and the dialog.
        create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((LinearLayout) inflate.findViewById(R.id.open_settings)).setOnClickListener(new ClickDispatchListener(this, 1, create));
        create.setView(inflate);
        create.show();
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // sourceFrom must be non-null. For contactInfo the contact card view goes through
        // cropViewToContent and the result is kept as cardBitmap and as shareBitmap; any other
        // source shares baseBitmap, the bitmap the editor's mode 2 capture stores.
        if (this.activity.sourceFrom.equals("contactInfo")) {
            QrGenerateActivity generateActivity = this.activity;
            generateActivity.cardBitmap = generateActivity.cropViewToContent(generateActivity.binding.contactCard);
            QrGenerateActivity generateActivity2 = this.activity;
            generateActivity2.shareBitmap = generateActivity2.cardBitmap;
        } else {
            QrGenerateActivity generateActivity3 = this.activity;
            generateActivity3.shareBitmap = generateActivity3.baseBitmap;
        }
        ProgressDialog progressDialog = new ProgressDialog(this.activity, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(this.activity.getApplicationContext().getResources().getString(R.string.Saving));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        QrGenerateActivity generateActivity4 = this.activity;
        // shareBitmap is already set when the task runs 1500 ms later on the main thread.
        new Handler().postDelayed(new AppTaskRunnable(generateActivity4, 22, progressDialog), 1500L);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // No explanation is shown; the request just proceeds.
        permissionToken.continuePermissionRequest();
    }
}
