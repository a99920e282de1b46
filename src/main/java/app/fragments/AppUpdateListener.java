/*
 * Handles the result of a Play in-app update check for HomeFragment. When an update is available
 * and the flexible type is allowed, it starts the flexible flow through the fragment's
 * appUpdateManager. Otherwise, when a flexible download has already finished, it shows a snackbar
 * whose install action is a ViewClickListener. The first branch calls appUpdateManager with no
 * null check, so the fragment must have set it before this listener runs.
 */
package app.fragments;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pelreria.qrcodegenerator.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import data.FavouriteEntry;

public final class AppUpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeFragment fragment;

    public AppUpdateListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(AppUpdateInfo updateInfo) {
        HomeFragment homeFragment = this.fragment;
        List<FavouriteEntry> list = HomeFragment.historyItems;
        // Both conditions must hold to start the flow. An available update that allows only other
        // types falls through to the install-status check.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The fragment's startIntentSenderForResult launches the update dialog, so its
                // result returns to the fragment under request code 123.
                homeFragment.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, homeFragment::startIntentSenderForResult, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is
            // dismissed.
            Snackbar snackbar = Snackbar.make(homeFragment.requireActivity().findViewById(android.R.id.content).getRootView(), homeFragment.getString(R.string.ready_update), Snackbar.LENGTH_INDEFINITE);
            // Kind 2 reaches the default branch of ViewClickListener, which calls appUpdateManager
            // when it is set.
            snackbar.setAction(homeFragment.getString(R.string.install), new ViewClickListener(homeFragment, 2));
            snackbar.show();
        }
    }
}
