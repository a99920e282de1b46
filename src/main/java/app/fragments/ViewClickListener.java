/*
 * Handles three click actions on HomeFragment: two steps of a first-run hint sequence and the
 * install action of the downloaded-update snackbar. The hint steps switch the visibility of
 * binding layouts and fragment groups and re-enable controls. They therefore expect binding and
 * all three groups to be set. Only the update step checks its manager for null.
 */
package app.fragments;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;

// kind 0 moves the first-run hints to the next step, 1 closes them, any other kind completes a downloaded update
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Supplies binding, the hint groups, the permission request code and appUpdateManager.
     */
    public final HomeFragment fragment;

    public ViewClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // 8 and 0 are View.GONE and View.VISIBLE: the home hint is hidden, and the create
                // hint, its group and the bottom navigation group are shown.
                homeFragment.binding.homeHintLayout.setVisibility(8);
                homeFragment.binding.createHintLayout.setVisibility(0);
                homeFragment.firstTimeHomeGroup.setVisibility(8);
                homeFragment.firstTimeCreateGroup.setVisibility(0);
                homeFragment.bottomNavGroup.setVisibility(0);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                // Hides exactly the three views that kind 0 made visible.
                homeFragment2.binding.createHintLayout.setVisibility(8);
                homeFragment2.firstTimeCreateGroup.setVisibility(8);
                homeFragment2.bottomNavGroup.setVisibility(8);
                // Closing the hints enables all ten options again, so every option must be listed
                // here.
                homeFragment2.binding.firstOption.setEnabled(true);
                homeFragment2.binding.secondOption.setEnabled(true);
                homeFragment2.binding.thirdOption.setEnabled(true);
                homeFragment2.binding.fourthOption.setEnabled(true);
                homeFragment2.binding.fifthOption.setEnabled(true);
                homeFragment2.binding.sixthOption.setEnabled(true);
                homeFragment2.binding.seventhOption.setEnabled(true);
                homeFragment2.binding.eighthOption.setEnabled(true);
                homeFragment2.binding.ninthOption.setEnabled(true);
                homeFragment2.binding.generateButton.setEnabled(true);
                // Removes whatever touch listener contentLayout had, so its touches are no longer
                // handled by a listener.
                homeFragment2.binding.contentLayout.setOnTouchListener(null);
                // Android 13 and later need the notification permission at runtime
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(homeFragment2.requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
                    // The answer arrives in the fragment's onRequestPermissionsResult under
                    // permissionRequestCode. When the permission is already granted, or the
                    // platform is older, nothing is asked.
                    homeFragment2.requestPermissions(strArr, homeFragment2.permissionRequestCode);
                    return;
                }
                return;
            default:
                // When appUpdateManager is null, the click does nothing.
                AppUpdateManager updateManager = this.fragment.appUpdateManager;
                if (updateManager != null) {
                    // completeUpdate asks Play to install the update that has already been
                    // downloaded.
                    updateManager.completeUpdate();
                    return;
                }
                return;
        }
    }
}
