/*
 * Checks MainActivity's start-up and back navigation under Robolectric. bottomNavigationView is a
 * static field the activity sets to its bottom navigation view. The tests select tabs through it
 * and read the current destination from the nav host's NavController.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelreria.qrcodegenerator.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithBottomNavigation() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The static field must point at this activity's own view.
        assertSame(activity.findViewById(R.id.bottom_nav), MainActivity.bottomNavigationView);
        assertEquals(View.VISIBLE, MainActivity.bottomNavigationView.getVisibility());
        assertEquals(4, MainActivity.bottomNavigationView.getMenu().size());
        // The permissions the app asks for at run time are declared, or a phone refuses them unasked.
        String[] declared = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList("android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")));
    }

    @Test
    public void backReturnsHomeThenAsksAndNoKeepsTheTabsWorking() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Back from another tab returns to the home destination rather than leaving the app.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_settings);
        activity.onBackPressed();
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());
        // Back on home opens an exit dialog and leaves the destination unchanged.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());
        // No closes the dialog, and selecting a tab afterwards must still navigate.
        dialog.findViewById(R.id.exit_no).performClick();
        assertFalse(dialog.isShowing());
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_settings, nav.getCurrentDestination().getId());
        // From the settings tab it again takes two backs to reach the dialog; Yes must finish the
        // activity.
        activity.onBackPressed();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
