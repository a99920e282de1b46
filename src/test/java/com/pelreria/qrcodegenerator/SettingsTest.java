/*
 * Robolectric tests that drive the settings tab of MainActivity by clicking its views, then check
 * what each click left behind: toasts, a shared-preferences value, static flags the scan tab
 * reads, the next started intent and the open dialog. Every click goes through click or
 * openSettings, which idle the main looper so posted navigation, dialogs and toasts have run
 * before an assertion. endAnOpenCameraRequest runs around each test, closing a leftover Dexter
 * camera request and emptying the queue of started intents, so each getNextStartedActivity sees
 * only intents from the current test.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.DexterActivity;
import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.Activities.HistoryActivity;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.PrivacyPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


import app.fragments.ScanFragment;
import app.fragments.SettingsFragment;
import rating.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    @After
    public void endAnOpenCameraRequest() {
        // Dexter allows one request at a time and ends it only when its activity goes; a scan
        // screen opened by a test leaves its camera request open.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        // The started-intent queue lives on the application, so without clearing it a test's first
        // getNextStartedActivity could return an intent from an earlier test or from the Dexter
        // activity above; the null check in aLowRatingThanksAndCloses depends on it being empty.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Each call builds a fresh MainActivity, so a second call reads state back from storage rather
     * than from the first activity's views.
     */
    private MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_settings).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Navigation, toasts and dialogs are posted to the main looper, so without idling they would
     * not exist yet when the caller asserts.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void beepAndVibrateSwitchesAreReadBackByTheScanScreen() {
        BackCamera.register();
        MainActivity activity = openSettings();
        click(activity, R.id.beep_switch);
        click(activity, R.id.vibrate_switch);
        // Only the latest toast is read, which is the one from the vibrate click.
        assertEquals(activity.getString(R.string.vibration_on), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.navigation_scan);
        // The switches reach the scan tab through static fields of ScanFragment, read here after
        // navigating to it.
        assertTrue(ScanFragment.beepEnabled);
        assertTrue(ScanFragment.vibrateEnabled);

        // Beep switched back off; the settings screen restores the saved state when opened again.
        click(activity, R.id.navigation_settings);
        click(activity, R.id.beep_switch);
        // The default passed to getBoolean is true, so this passes only if false was actually
        // written under "beepState" in the "beep" preferences.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("beep", 0).getBoolean("beepState", true));
        // The vibrate switch, never switched off, is still checked on a brand-new activity, which
        // shows its state comes from storage.
        assertTrue(((CompoundButton) openSettings().findViewById(R.id.vibrate_switch)).isChecked());
    }

    @Test
    public void beepPlaysAgainAfterTheFirstSoundEnded() {
        // Every media source reports a 100 ms duration and no preparation delay, so the first beep
        // can finish inside the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = openSettings();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The settings screen is the primary navigation fragment of the nav host's child manager,
        // which gives direct access to its beepPlayer.
        SettingsFragment fragment = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // With ASSERT, any player call made in a state that does not allow it throws, so a restart
        // that skips a needed step fails instead of passing silently.
        shadowOf(fragment.beepPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);

        click(activity, R.id.beep_switch);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(fragment.beepPlayer).getState());
        // The second click switches beep off again, leaving the player in its completed state.
        click(activity, R.id.beep_switch);
        // No looper idling follows this third click, so the player must already be playing right
        // after it, started again from the completed state.
        activity.findViewById(R.id.beep_switch).performClick();
        assertTrue(fragment.beepPlayer.isPlaying());
    }

    @Test
    public void eachRowStartsWhatItNames() {
        MainActivity activity = openSettings();
        click(activity, R.id.History);
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.favourites);
        assertEquals(FavouriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.contact_us);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        click(activity, R.id.invite_friend);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with id= followed by this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        click(activity, R.id.rate_us);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(activity, R.id.privacy_policy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        // The policy page is built from the very intent the row started, so whatever it carries
        // reaches the page.
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_res/raw/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // getIdentifier returns 0 for a missing resource, so this checks that the raw file behind
        // the loaded URL exists.
        assertTrue(page.getResources().getIdentifier("privacy_policy", "raw", page.getPackageName()) != 0);
    }

    /**
     * Opens the rating dialog, sets the bar to the given stars, submits and idles; the dialog is
     * returned so callers can check it closed.
     */
    private RatingDialog rate(MainActivity activity, float stars) {
        click(activity, R.id.rate_us);
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.rating_submit).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void aGoodRatingOpensTheStorePage() {
        MainActivity activity = openSettings();
        Dialog dialog = rate(activity, 5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Five stars leads to the market details URI for this app's package; two stars in the next
        // test leads to the other path.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLowRatingThanksAndCloses() {
        MainActivity activity = openSettings();
        Dialog dialog = rate(activity, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.lib_rate_thanks_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDeniedCameraShowsTheDialogWhoseButtonOpensTheAppSettings() {
        BackCamera.register();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the scan tab starts the camera request, which Dexter makes by starting its own
        // activity.
        click(activity, R.id.navigation_scan);
        // Dexter asks through its own activity; the user denies there.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // Built from the captured intent, so the pending request is the one answered.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // A denied camera result is handed straight to the activity, without any prompt being
        // shown.
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // Idling runs the denial handling that shows the dialog.
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // open_settings is a view in the dialog's own layout, not a standard dialog button.
        dialog.findViewById(R.id.open_settings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package: URI points the app details screen at this app, and the same click dismisses
        // the dialog.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }
}
