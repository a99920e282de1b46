/*
 * Drives the home screen of MainActivity under Robolectric. Each test seeds the first-run
 * preference, builds the activity, fills the form views of the nav host's primary fragment and
 * clicks create. A successful create shows up in two places: the next started activity, which must
 * target QrGenerateActivity with the extras checked in createAndGetIntent, and the content
 * QrContentStore holds for the editor. Validation errors, the walkthrough, clear, the date and
 * time pickers, the notification permission and in-app updates are each checked from what the
 * views and Robolectric's shadows record. start, or the update test's own setup, must run before
 * any helper that reads home or activity.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.content.ContactContent;
import app.content.EventContent;
import app.content.EventContentWrapper;
import app.content.TextContent;
import app.content.UrlParser;
import app.content.WifiContent;
import app.fragments.HomeFragment;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.zxing.BarcodeFormat;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import store.QrContentStore;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by start, or directly in the update test. The helpers read it to inspect started
     * activities and resource strings.
     */
    private MainActivity activity;
    /**
     * Root view of the home fragment. type and click find their views here, so they only reach the
     * home form.
     */
    private View home;
    /**
     * The first activity the app started on its own during setup, kept so a test can look at it
     * after start clears the queue.
     */
    private Intent firstStarted;

    /** Starts the app; seen=true skips the first-run walkthrough. */
    private HomeFragment start(boolean seen) {
        // The flag is written before the activity is built so the screen sees it on creation.
        // commit writes synchronously, so no pending write races the build.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("first", 0).edit().putBoolean("firststart", seen).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen is the nav host's primary navigation fragment, so it is reached through
        // the host's child manager rather than by its own id.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        home = fragment.getView();
        // Whatever setup started is saved, then the queue is cleared, so later
        // getNextStartedActivity calls see only what the test itself triggers.
        firstStarted = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        return (HomeFragment) fragment;
    }

    private void type(int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted, so a test can assert straight
        // after the click.
        ShadowLooper.idleMainLooper();
    }

    private Intent createAndGetIntent() {
        click(R.id.create);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrGenerateActivity.class.getName(), intent.getComponent().getClassName());
        // Every create sends the same three extras. The default of true for FROM_HISTORY makes a
        // missing extra fail the check too.
        assertFalse(intent.getBooleanExtra("FROM_HISTORY", true));
        assertEquals(BarcodeFormat.QR_CODE, intent.getSerializableExtra("BARCODE_TYPE"));
        assertEquals("home", intent.getStringExtra("from"));
        return intent;
    }

    @Test
    public void homeIsTheFirstScreen() {
        // With the walkthrough already seen, the plain text form shows and the first-run panel
        // stays hidden.
        assertTrue(start(true) instanceof HomeFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.text).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.first_time_home).getVisibility());
    }

    @Test
    public void laterRunsAskForNotificationsAndADenialIsShown() {
        HomeFragment fragment = start(true);
        // On a run after the first, setup requests permissions. Robolectric records that as a
        // started activity whose action ends in REQUEST_PERMISSIONS, which start captured.
        assertTrue(firstStarted.getAction().endsWith("REQUEST_PERMISSIONS"));
        // The result is delivered by hand because no permission dialog runs here. A denial must
        // show the noti_permission toast.
        fragment.onRequestPermissionsResult(200, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.noti_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedTextOpensTheEditor() {
        start(true);
        type(R.id.editText, "hello");
        assertEquals("Text", createAndGetIntent().getStringExtra("TYPE"));
        // Text content reaches the editor through QrContentStore, not through the intent extras.
        assertEquals("hello", ((TextContent) QrContentStore.getContent()).text);
        // The text field is emptied once create has succeeded.
        assertEquals("", ((EditText) home.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void urlWithChipOpensTheEditor() {
        start(true);
        // The website card swaps the text form for the web form.
        click(R.id.websitecard);
        assertEquals(View.VISIBLE, home.findViewById(R.id.web).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.text).getVisibility());
        click(R.id.http_cardview);
        ((EditText) home.findViewById(R.id.web_text)).append("example.com");
        assertEquals("Url", createAndGetIntent().getStringExtra("TYPE"));
        assertEquals("http://example.com", QrContentStore.getContent().getText());
        assertTrue(QrContentStore.getContent() instanceof UrlParser);
    }

    @Test
    public void wifiOpensTheEditor() {
        start(true);
        click(R.id.wificard);
        type(R.id.wifissid, "Home");
        type(R.id.wifipass, "secret");
        assertEquals("Wifi", createAndGetIntent().getStringExtra("TYPE"));
        WifiContent wifi = (WifiContent) QrContentStore.getContent();
        assertEquals("Home", wifi.ssid);
        assertEquals("secret", wifi.password);
        // No encryption was chosen, so the stored content carries WPA2.
        assertEquals("WPA2", wifi.encryption);
    }

    @Test
    public void contactOpensTheEditor() {
        start(true);
        click(R.id.contactcard);
        type(R.id.cname, "Ann");
        type(R.id.cpnum, "+441234");
        type(R.id.cemail, "ann@example.com");
        // The address field ends up in the contact's note, as the assertion below checks.
        type(R.id.cadress, "1 High St");
        assertEquals("Contact", createAndGetIntent().getStringExtra("TYPE"));
        ContactContent contact = (ContactContent) QrContentStore.getContent();
        assertEquals("Ann", contact.name);
        assertEquals("+441234", contact.phone);
        assertEquals("ann@example.com", contact.email);
        assertEquals("1 High St", contact.note);
        // The form is cleared after create; the name field is checked as a sample.
        assertEquals("", ((EditText) home.findViewById(R.id.cname)).getText().toString());
    }

    @Test
    public void emptyTextShowsItsErrorAndOpensNothing() {
        start(true);
        // Create with nothing typed must set an error on the text field and start no activity.
        click(R.id.create);
        assertEquals(activity.getString(R.string.Please_enter_Text), ((EditText) home.findViewById(R.id.editText)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void invalidEmailShowsItsErrorAndOpensNothing() {
        start(true);
        click(R.id.emailcard);
        // The address has no @ sign, so the email form must reject it.
        type(R.id.emailedittext, "ann.example.com");
        click(R.id.create);
        assertEquals(activity.getString(R.string.invalid_email), ((EditText) home.findViewById(R.id.emailedittext)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void socialUserNameMakesTheProfileLink() {
        start(true);
        click(R.id.snapchatcard);
        // A full link in the first social form is refused with an error. Only a user name is
        // accepted, and it is then built into the profile link.
        type(R.id.snapedittext, "https://example.com/ann");
        click(R.id.create);
        assertEquals(activity.getString(R.string.snapchat_valid), ((EditText) home.findViewById(R.id.snapedittext)).getError().toString());
        type(R.id.snapedittext, "ann.b");
        assertEquals("Url", createAndGetIntent().getStringExtra("TYPE"));
        assertEquals("https://www.snapchat.com/add/ann.b", QrContentStore.getContent().getText());
        // The Twitter, Facebook and Pinterest forms take a plain name too, each for its own link.
        int[][] forms = {{R.id.twittercard, R.id.twitteredittext}, {R.id.facebokcard, R.id.facebookedittext},
                {R.id.pinterestCard, R.id.pinterestedittext}};
        String[] links = {"twitter://user?screen_name=ann_b", "fb://profile/ann_b", "https://www.pinterest.com/ann_b"};
        // Each pass switches form, types the same name and checks the link that form builds.
        // createAndGetIntent also takes the started activity off the queue, so the next pass sees
        // only its own.
        for (int i = 0; i < forms.length; i++) {
            click(forms[i][0]);
            type(forms[i][1], "ann_b");
            createAndGetIntent();
            assertEquals(links[i], QrContentStore.getContent().getText());
        }
    }

    @Test
    public void walkthroughRunsOnceThenUnlocksTheForm() {
        // false leaves the walkthrough unseen, so it shows on this start.
        start(false);
        assertEquals(View.VISIBLE, home.findViewById(R.id.first_time_home).getVisibility());
        // While the walkthrough shows, create is disabled, so the form cannot be submitted.
        assertFalse(home.findViewById(R.id.create).isEnabled());
        click(R.id.next);
        assertEquals(View.GONE, home.findViewById(R.id.first_time_home).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.first_time_create).getVisibility());
        // Finishing the walkthrough enables the form, brings back the bottom navigation and stores
        // firststart as true. A later start then takes the seen path, so the walkthrough runs
        // once.
        click(R.id.got_it);
        assertEquals(View.GONE, home.findViewById(R.id.first_time_create).getVisibility());
        assertTrue(home.findViewById(R.id.create).isEnabled());
        assertTrue(home.findViewById(R.id.editText).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_nav).getVisibility());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("first", 0).getBoolean("firststart", false));
    }

    @Test
    public void clearEmptiesTheFieldsAndResetsTheLabels() {
        start(true);
        type(R.id.editText, "hello");
        ((TextView) home.findViewById(R.id.enddate)).setText("2024-1-1");
        // The date label was set by hand to a non-default value. clear must put both the date and
        // time labels back to their prompt strings.
        click(R.id.clear);
        assertEquals("", ((EditText) home.findViewById(R.id.editText)).getText().toString());
        assertEquals(activity.getString(R.string.select_date), ((TextView) home.findViewById(R.id.enddate)).getText().toString());
        assertEquals(activity.getString(R.string.select_time), ((TextView) home.findViewById(R.id.endtime)).getText().toString());
    }

    private void pickDate(int id, int year, int month, int day) {
        // Opens the picker the view shows, sets the date and presses OK so the dialog's listener
        // fills the label. Months are zero-based as in DatePickerDialog, so 2 means March.
        click(id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void pickTime(int id, int hour, int minute) {
        // Same as pickDate for the time picker. The hour is on the 24-hour scale, so 18 and 30
        // show as 18:30.
        click(id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void eventTakesThePickedStartAndEnd() {
        start(true);
        click(R.id.eventcard);
        type(R.id.eventname, "Party");
        type(R.id.eventsubject, "Garden");
        pickDate(R.id.startdate, 2024, 2, 5);
        pickTime(R.id.starttime, 9, 5);
        pickDate(R.id.enddate, 2024, 2, 6);
        pickTime(R.id.endtime, 18, 30);
        // Labels show the month plus one without padding (2024-3-5). The stored times are padded
        // as yyyyMMddTHHmmss, so 2024, month 2 + 1, day 5 at 9:05 becomes 20240305T090500.
        assertEquals("2024-3-5", ((TextView) home.findViewById(R.id.startdate)).getText().toString());
        assertEquals("18:30", ((TextView) home.findViewById(R.id.endtime)).getText().toString());
        assertEquals("Event", createAndGetIntent().getStringExtra("TYPE"));
        EventContent event = ((EventContentWrapper) QrContentStore.getContent()).getEvent();
        assertEquals("Party", event.title);
        assertEquals("Garden", event.summary);
        assertEquals("20240305T090500", event.start);
        assertEquals("20240306T183000", event.end);
        // After create the event form is reset, so the end date label is back to its prompt.
        assertEquals(activity.getString(R.string.select_date), ((TextView) home.findViewById(R.id.enddate)).getText().toString());
    }

    @Test
    public void availableUpdateStartsTheFlowAndADownloadedOneOffersInstall() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("first", 0).edit().putBoolean("firststart", true).commit();
        // Built as in start, but the nav host is not read, because this test adds its own
        // fragment.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(context);
        fake.setUpdateAvailable(2);
        HomeFragment fragment = new HomeFragment();
        // The fake manager is injected before the fragment is added, so any update check the
        // fragment runs once added goes to the fake.
        fragment.appUpdateManager = fake;
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        // A visible confirmation dialog means the fragment started an update flow.
        assertTrue(fake.isConfirmationDialogVisible());

        // The fake walks the flow through to a finished download. The activity result is then
        // delivered by hand, since no real flow returns one here.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        fragment.onActivityResult(123, 1, null);
        ShadowLooper.idleMainLooper();
        // The downloaded update is offered in a snackbar. Pressing its action must ask the manager
        // to complete the update, which the fake shows as its install splash screen.
        activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
