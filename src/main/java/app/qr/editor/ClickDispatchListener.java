/*
 * One click handler shared by several screens, where the int type picks the branch and so decides
 * what owner and payload are cast to. A caller that passes the wrong objects gets a
 * ClassCastException. Types 0, 1 and 3 dismiss an alert dialog and open the system app-details
 * settings screen for this app; type 2 opens the contact detail screen for a tapped list row. Any
 * other type value does nothing.
 */
package app.qr.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.adapters.VCardAdapter;
import app.fragments.ScanFragment;
import com.pelreria.qrcodegenerator.Activities.ContactInfoActivity;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;

    public ClickDispatchListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                QrGenerateActivity qrGenerateActivity = (QrGenerateActivity) owner;
                AlertDialog alertDialog = (AlertDialog) payload;
                // The "package" URI built from this app's package name is what tells the
                // app-details settings screen which app to show.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", qrGenerateActivity.getPackageName(), null));
                // The dialog is dismissed before the settings screen starts, so it is no longer
                // showing when the user returns.
                alertDialog.dismiss();
                qrGenerateActivity.startActivity(intent);
                break;
            case 1:
                SavePermissionListener forPermission = (SavePermissionListener) owner;
                AlertDialog alertDialog2 = (AlertDialog) payload;
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Type 1 reaches its activity through the listener's activity field rather than
                // through owner.
                intent2.setData(Uri.fromParts("package", forPermission.activity.getPackageName(), null));
                alertDialog2.dismiss();
                forPermission.activity.startActivity(intent2);
                break;
            case 2:
                VCardAdapter vCardAdapter = (VCardAdapter) owner;
                VCardAdapter.VCardViewHolder vCardViewHolder = (VCardAdapter.VCardViewHolder) payload;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row has no
                // bound position, and that value is passed on unchecked.
                int position = vCardViewHolder.getAdapterPosition();
                Intent intent3 = new Intent(vCardAdapter.context, ContactInfoActivity.class);
                // Only the row index goes in the "vcard" extra, not the contact data itself.
                intent3.putExtra("vcard", position);
                // NEW_TASK is required when starting an activity from a context that is not an
                // Activity, which the adapter's context may be.
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                vCardAdapter.context.startActivity(intent3);
                break;
            case 3:
                ScanFragment scanFragment = (ScanFragment) owner;
                AlertDialog alertDialog5 = (AlertDialog) payload;
                Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the intent is then started through the fragment itself.
                intent5.setData(Uri.fromParts("package", scanFragment.requireActivity().getPackageName(), null));
                alertDialog5.dismiss();
                scanFragment.startActivity(intent5);
                break;
        }
    }
}
