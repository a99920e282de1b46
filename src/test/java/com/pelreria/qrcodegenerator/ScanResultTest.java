/*
 * Checks ScanResultActivity under Robolectric, opened in two ways: as after a scan, with the
 * content in QrContentStore and the raw text and barcode format as extras, or as from a history
 * row, with FROM_HISTORY set. Helpers build content objects, click a view and return the next
 * activity the screen started, read a TextView's text, or read the stored scan history back
 * through FavouritesViewModel. Each test asserts which frame is visible, what a field shows, or
 * what action and extras the launched intent carries. QrContentStore's content is static and
 * shared, so every test sets it before building the activity.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.zxing.BarcodeFormat;
import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.EventContentWrapper;
import app.content.MapContent;
import app.content.PhoneContent;
import app.content.ProductContent;
import app.content.QrContent;
import app.content.SmsContent;
import app.content.TextContent;
import app.content.UrlParser;
import app.content.WifiContent;
import data.FavouritesViewModel;
import data.ScanHistoryItem;
import store.QrContentStore;

@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {

    /** Opens the screen as a scan (ScanResultHandler) does: content in the store, RAWDATA and BARCODE_TYPE. */
    private static ScanResultActivity scan(String type, QrContent content, String raw) {
        // Set before building, since the tests read the filled-in views as soon as setup()
        // returns.
        QrContentStore.content = content;
        // raw may be null: most tests only look at the screen, while scanAddsOneHistoryRow passes
        // the code text it expects to find stored.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("FROM_HISTORY", false).putExtra("RAWDATA", raw).putExtra("TYPE", type)
                .putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable on return.
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    /** Opens the screen as a history row does: the row's raw text parsed into the store. */
    private static ScanResultActivity history(String type, QrContent content) {
        // The same static content as in scan(), reached through the instance. This intent carries
        // the format as the string "QR_CODE" under "Barcode" instead of the BARCODE_TYPE enum, and
        // has no RAWDATA.
        QrContentStore.getInstance().content = content;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("FROM_HISTORY", true).putExtra("Barcode", "QR_CODE").putExtra("TYPE", type);
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    /**
     * Returns the next intent the activity started, taking it off the queue, or null when the
     * click started nothing, as smsWithoutMessageOnlyToasts expects.
     */
    private static Intent click(ScanResultActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(ScanResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Queues a marker task on QRScanner.executor and waits up to 5 seconds for it to run before
     * reading history through a new FavouritesViewModel.
     */
    private static List<ScanHistoryItem> scans() throws Exception {
        CountDownLatch written = new CountDownLatch(1);
        QRScanner.executor.execute(written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
        LiveData<List<ScanHistoryItem>> data = new FavouritesViewModel(RuntimeEnvironment.getApplication()).historyData;
        // LiveData delivers on the main looper, so every delivered list is collected here while
        // the loop below idles that looper.
        List<List<ScanHistoryItem>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        // Polls every 20 ms, up to 250 times (about 5 seconds), stopping as soon as the first list
        // arrives.
        for (int i = 0; i < 250 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Returns the newest list; if none arrived, get(-1) throws and the test fails.
        return seen.get(seen.size() - 1);
    }

    @Test
    public void eachTypeShowsItsOwnFrameAndFields() {
        WifiContent wifi = new WifiContent();
        wifi.ssid = "HomeNet";
        wifi.password = "secret123";
        wifi.security = "WPA2";
        MapContent map = new MapContent();
        map.parse("geo:52.5,13.4");
        Object[][] cases = {
                {"Text", new TextContent("hello"), R.id.text, R.id.text_textview, "hello"},
                {"ISBN", new ProductContent("9780306406157"), R.id.text, R.id.text_textview, "9780306406157"},
                {"Map", map, R.id.text, R.id.text_textview, "52.5,13.4"},
                {"Url", url("https://example.com"), R.id.website, R.id.website_text, "https://example.com"},
                {"Text", new TextContent("twitter://user?screen_name=bob"), R.id.Social, R.id.social, "twitter://user?screen_name=bob"},
                {"Email", email("a@b.com", "Hi", "Body"), R.id.email, R.id.email_subject, "Hi"},
                {"Phone", phone("+4912345"), R.id.phone, R.id.phone_number, "+4912345"},
                {"Sms", sms("5551234", "Yo"), R.id.sms, R.id.sms_phone, "5551234"},
                {"Contact", contact(), R.id.contact, R.id.contact_Address, "Main St 1,Berlin"},
                {"Event", new EventContentWrapper(event()), R.id.calendar, R.id.calendar_start, "20240105T093000Z"},
                {"Wifi", wifi, R.id.wifi, R.id.wifi_password, "secret123"},
        };
        // Every frame the screen can show; each case checks all nine, so a second visible frame
        // also fails.
        int[] frames = {R.id.text, R.id.website, R.id.Social, R.id.email, R.id.sms, R.id.phone, R.id.contact,
                R.id.calendar, R.id.wifi};
        for (Object[] c : cases) {
            ScanResultActivity activity = scan((String) c[0], (QrContent) c[1], null);
            for (int frame : frames) {
                // For the Wifi row, for example, only R.id.wifi must be VISIBLE and the other
                // eight GONE.
                assertEquals(c[0] + " frame " + frame, frame == (int) c[2] ? View.VISIBLE : View.GONE,
                        activity.findViewById(frame).getVisibility());
            }
            // The case's field must show the expected text, e.g. "secret123" in wifi_password.
            assertEquals(c[4], text(activity, (int) c[3]));
        }
    }

    @Test
    public void historyRowShowsItsParsedFieldsAndAddsNoScan() throws Exception {
        ContactContent contact = new ContactContent();
        // A parsed vCard gives the address "Main St 1, Berlin", with a space after the comma,
        // unlike the hand-built contact() address used elsewhere.
        contact.parse("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nFN:Jane Doe\nTEL;TYPE=CELL:555\nADR:;;Main St 1;Berlin;;;\nEND:VCARD");
        ScanResultActivity activity = history("Contact", contact);
        assertEquals(View.VISIBLE, activity.binding.contact.getVisibility());
        assertEquals("Jane Doe", text(activity, R.id.contact_name));
        assertEquals("Main St 1, Berlin", text(activity, R.id.contact_Address));
        // Opening from history must not write a history row, so the read-back list is empty.
        assertEquals(0, scans().size());
    }

    @Test
    public void scanAddsOneHistoryRow() throws Exception {
        // The raw text is the value the new row must store as its content.
        scan("Wifi", wifiContent(), "WIFI:T:WPA;S:HomeNet;P:secret123;;");
        List<ScanHistoryItem> rows = scans();
        assertEquals(1, rows.size());
        assertEquals("WIFI:T:WPA;S:HomeNet;P:secret123;;", rows.get(0).content);
        assertEquals("Wifi", rows.get(0).type);
        // The format is stored as the enum's name string.
        assertEquals("QR_CODE", rows.get(0).barcode);
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        ScanResultActivity activity = scan("Sms", sms("5551234", "Yo"), null);
        activity.findViewById(R.id.sms_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the number and the message joined by a newline.
        assertEquals("5551234\nYo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheShownText() {
        // Sharing goes through a chooser, so the ACTION_SEND intent sits in the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = click(scan("Url", url("https://example.com"), null), R.id.web_share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webSearchOfTheUrl() {
        Intent intent = click(scan("Url", url("https://example.com"), null), R.id.web_search);
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.getAction());
        // "query" is the search text key, the value of SearchManager.QUERY.
        assertEquals("https://example.com", intent.getStringExtra("query"));
    }

    @Test
    public void webSearchOfTheText() {
        // A product is searched by its bare code text.
        Intent intent = click(scan("Product", new ProductContent("4006381333931"), null), R.id.text_search);
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.getAction());
        assertEquals("4006381333931", intent.getStringExtra("query"));
    }

    @Test
    public void dialsThePhoneNumber() {
        Intent intent = click(scan("Phone", phone("+4912345"), null), R.id.phone_dial);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:+4912345", intent.getDataString());
    }

    @Test
    public void addsThePhoneNumberAsContact() {
        Intent intent = click(scan("Phone", phone("+4912345"), null), R.id.phone_addContact);
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        // "phone" is the contacts insert key for the number.
        assertEquals("+4912345", intent.getStringExtra("phone"));
    }

    @Test
    public void sendsMailWithSubjectAndBody() {
        // Mail also goes through a chooser that wraps the real intent.
        Intent chooser = click(scan("Email", email("a@b.com", "Hi", "Body"), null), R.id.email_sendEmail);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // EXTRA_EMAIL holds an array of recipients, and the single address is its first entry.
        assertEquals("a@b.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void addsAMailAddressWithoutSubjectAsContact() {
        // With both subject and body null, the address can still be added as a contact.
        Intent intent = click(scan("Email", email("a@b.com", null, null), null), R.id.email_addContact);
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals("a@b.com", intent.getStringExtra("email"));
    }

    @Test
    public void sendsTheSmsFromAHistoryRow() {
        SmsContent sms = new SmsContent();
        // Once parsed, this SMSTO text must give the number "5551234" and the message "See you".
        sms.parse("SMSTO:5551234:See you");
        ScanResultActivity activity = history("Sms", sms);
        Intent intent = click(activity, R.id.sms_sendSms);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("5551234", intent.getStringExtra("address"));
        assertEquals("See you", intent.getStringExtra("sms_body"));
        // After launching the messaging app the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsWithoutMessageOnlyToasts() {
        ScanResultActivity activity = scan("Sms", sms("5551234", ""), null);
        // An empty message starts no activity; the click only shows the string resource as a
        // toast.
        assertNull(click(activity, R.id.sms_sendSms));
        assertEquals(activity.getString(R.string.There_is_no_message_to_send), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsTheScannedContact() {
        Intent intent = click(scan("Contact", contact(), null), R.id.add_contact);
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals("Jane Doe", intent.getStringExtra("name"));
        assertEquals("ACME", intent.getStringExtra("company"));
        assertEquals("555", intent.getStringExtra("phone"));
        // The postal extra carries the address exactly as stored, comma included.
        assertEquals("Main St 1,Berlin", intent.getStringExtra("postal"));
    }

    @Test
    public void dialsTheContactsPhone() {
        Intent intent = click(scan("Contact", contact(), null), R.id.contact_dial);
        // The contact's phone becomes a tel: URI.
        assertEquals("tel:555", intent.getDataString());
    }

    @Test
    public void addsTheEventWithItsTimesInMillis() {
        Intent intent = click(scan("Event", new EventContentWrapper(event()), null), R.id.event_addToCalendar);
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals("Party", intent.getStringExtra("title"));
        assertEquals("Garden", intent.getStringExtra("eventLocation"));
        // Both values are epoch milliseconds for the start and end strings. They differ by
        // 7,200,000 ms, the two hours between 093000Z and 113000Z.
        assertEquals(1704447000000L, intent.getLongExtra("beginTime", 0));
        assertEquals(1704454200000L, intent.getLongExtra("endTime", 0));
    }

    @Test
    public void eventTimeThatIsNoTimeIsLeftOut() {
        EventContent event = event();
        // An end that cannot be read as a time.
        event.end = "tomorrow";
        Intent intent = click(scan("Event", new EventContentWrapper(event), null), R.id.event_addToCalendar);
        assertTrue(intent.hasExtra("beginTime"));
        // The start is still sent, and the unreadable end is left out instead of stopping the
        // insert.
        assertFalse(intent.hasExtra("endTime"));
    }

    @Test
    public void connectsToTheScannedWifi() {
        Intent intent = click(scan("Wifi", wifiContent(), null), R.id.wifi_connect);
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, intent.getAction());
        // The WPA code yields exactly one network entry.
        assertEquals(1, intent.getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST).size());
    }

    @Test
    public void opensWhatsAppWithTheNumber() {
        ScanResultActivity activity = scan("Text", new TextContent("whatsapp://send?phone=4912345"), null);
        // Only the button for the app named in the link is shown, so the Twitter one is GONE.
        assertEquals(View.GONE, activity.binding.twitterOpen.getVisibility());
        assertEquals("https://api.whatsapp.com/send?phone=4912345", click(activity, R.id.whatsapp_open).getDataString());
    }

    @Test
    public void opensTwitterWithTheScreenName() {
        UrlParser social = new UrlParser();
        social.parseSocial("twitter://user?screen_name=bob");
        ScanResultActivity activity = history("Social", social);
        assertEquals(View.GONE, activity.binding.whatsappOpen.getVisibility());
        assertEquals("twitter://user?screen_name=bob", click(activity, R.id.twitter_open).getDataString());
    }

    @Test
    public void backFinishes() {
        ScanResultActivity activity = scan("Text", new TextContent("x"), null);
        activity.findViewById(R.id.scan_result_back).performClick();
        // The back button only finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void encodedTextsParseBackToTheirFields() {
        // Each content type is encoded with getText() and parsed into a fresh object, so the
        // encoded text must carry every field back.
        EventContentWrapper event = new EventContentWrapper(new EventContent());
        event.parse(new EventContentWrapper(event()).getText());
        assertEquals("Party", event.getEvent().summary);
        assertEquals("Garden", event.getEvent().location);
        // The end time survives the round trip as written in event().
        assertEquals("20240105T113000Z", event.getEvent().end);
        EmailContent mail = new EmailContent();
        // A semicolon in the subject and a colon in the body must come back unchanged.
        mail.parse(email("a@b.com", "Hi; there", "x:y").getText());
        assertEquals("Hi; there", mail.subject);
        assertEquals("x:y", mail.body);
        WifiContent wifi = new WifiContent();
        // Backslash-escaped ';' and ':' inside the SSID and password come back unescaped.
        wifi.parse("WIFI:S:My\\;Net;T:WPA;P:p\\:w;;");
        assertEquals("My;Net", wifi.ssid);
        assertEquals("p:w", wifi.password);
        // The security type is read through getSecurity() after parsing.
        assertEquals("WPA", wifi.getSecurity());
        ContactContent contact = new ContactContent();
        contact.parse(contact().getText());
        // The organization set by hand comes back through getCompany().
        assertEquals("Main St 1,Berlin", contact.address);
        assertEquals("ACME", contact.getCompany());
    }

    /**
     * Fills the parser from a link with parse(), as for a scanned link.
     */
    private static UrlParser url(String link) {
        UrlParser parser = new UrlParser();
        parser.parse(link);
        return parser;
    }

    /**
     * Sets fields directly; subject and body may be null, as
     * addsAMailAddressWithoutSubjectAsContact passes.
     */
    private static EmailContent email(String address, String subject, String body) {
        EmailContent email = new EmailContent();
        email.address = address;
        email.subject = subject;
        email.body = body;
        return email;
    }

    private static PhoneContent phone(String number) {
        PhoneContent phone = new PhoneContent();
        phone.number = number;
        return phone;
    }

    private static SmsContent sms(String number, String message) {
        SmsContent sms = new SmsContent();
        sms.phoneNumber = number;
        sms.message = message;
        return sms;
    }

    /**
     * Fixed values that several tests expect back in views and intent extras.
     */
    private static ContactContent contact() {
        ContactContent contact = new ContactContent();
        contact.name = "Jane Doe";
        contact.organization = "ACME";
        contact.phone = "555";
        contact.address = "Main St 1,Berlin";
        return contact;
    }

    /**
     * Start and end are two hours apart in basic UTC form; addsTheEventWithItsTimesInMillis checks
     * their millisecond values.
     */
    private static EventContent event() {
        EventContent event = new EventContent();
        event.summary = "Party";
        event.description = "Bring cake";
        event.location = "Garden";
        event.start = "20240105T093000Z";
        event.end = "20240105T113000Z";
        return event;
    }

    /**
     * The same WPA code text that scanAddsOneHistoryRow expects stored.
     */
    private static WifiContent wifiContent() {
        WifiContent wifi = new WifiContent();
        wifi.parse("WIFI:T:WPA;S:HomeNet;P:secret123;;");
        return wifi;
    }
}
