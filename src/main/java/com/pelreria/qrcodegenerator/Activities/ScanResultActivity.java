/*
 * Shows one scanned or reopened code in the frame for its type. onCreate resolves the type label
 * and the content object, then show dispatches on the label, casts the content to the class that
 * label's parsing produces, fills the frame and wires its buttons. The actions helper sets
 * resultText, which copyResult and shareResult hand on, while the phoneNumber, searchQuery,
 * emailBody and wifi fields keep the values that the frame's buttons need. A fresh scan is written
 * to the scan history on a background executor. connectWifi is static and works from the wifi
 * field that the Wifi frame set.
 */
package com.pelreria.qrcodegenerator.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.pelreria.qrcodegenerator.R;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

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
import app.qr.editor.ContactEventListener;
import app.qr.editor.MailSmsContactListener;
import app.qr.editor.ScanResultClickListener;
import app.qr.editor.SocialActionListener;
import app.qrgenerate.databinding.ActivityScanResultBinding;
import data.ScanHistoryWriteTask;
import data.FavouritesViewModel;
import data.ScanHistoryItem;
import store.QrContentStore;

/**
 * Shows one scanned (or re-opened) code: the frame of its TYPE with its fields and actions. The
 * content comes from the scan's CONTENT extra, else from QrContentStore; extras TYPE, FROM_HISTORY,
 * BARCODE_TYPE (scan) or "Barcode" (history) and RAWDATA (scan). A scan is added to the scan history.
 */
public class ScanResultActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;

    public ActivityScanResultBinding binding;
    /** The number of the Phone frame (dial and add-contact buttons). */
    public String phoneNumber;
    /** The text of the Text frame (web-search button). */
    public String searchQuery;
    /** The body of the Email frame (send-mail button). */
    public String emailBody;
    /** The network of the Wifi frame (connect button). */
    public WifiContent wifi;
    /** What copy and share hand on: the shown values, one a line. */
    public String resultText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        Intent intent = getIntent();
        String type = intent.getStringExtra("TYPE");
        String raw = intent.getStringExtra("RAWDATA");
        // A scan sends the zxing BarcodeFormat as a serializable enum and its name is kept, e.g.
        // QR_CODE becomes "QR_CODE"; reopened entries send the name directly as the "Barcode"
        // string.
        Serializable format = intent.getSerializableExtra("BARCODE_TYPE");
        String barcode = format != null ? ((BarcodeFormat) format).name() : intent.getStringExtra("Barcode");
        // A scan hands on its own code's content; one frame can start a screen per code.
        QrContent content = intent.hasExtra("CONTENT") ? (QrContent) intent.getSerializableExtra("CONTENT") : QrContentStore.getContent();
        // A scan without a TYPE shows its raw text; the store may still hold an earlier code then.
        if (type == null && raw != null) {
            type = "Text";
            content = new TextContent(raw);
        }
        // The time shown is when this screen opened, not when the code was first scanned.
        binding.time.setText(DateFormat.getDateTimeInstance().format(new Date()));
        // Back and done are wired before the null check, so they work even when there is nothing
        // to show.
        binding.scanResultBack.setOnClickListener(new ScanResultClickListener(this, 0));
        binding.scanResultDone.setOnClickListener(new ScanResultClickListener(this, 6));
        // With no content, the screen keeps only its header, back and done, and nothing is
        // recorded.
        if (content == null) {
            return;
        }
        // A null type becomes "", which falls to the default case and shows the content's text.
        show(type == null ? "" : type, content);
        // Only a fresh scan is recorded: FROM_HISTORY excludes reopened entries, and a non-null
        // savedInstanceState excludes recreation after a rotation, so a scan is written once.
        if (!intent.getBooleanExtra("FROM_HISTORY", false) && savedInstanceState == null) {
            FavouritesViewModel viewModel = new ViewModelProvider(this,
                    new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(FavouritesViewModel.class);
            // The entry stores the raw scanned text when present, otherwise the content's text,
            // along with the label and format name.
            ScanHistoryItem item = new ScanHistoryItem(raw != null ? raw : content.getText(), type, barcode);
            // The write runs on QRScanner's shared executor, off the main thread, through the view
            // model's repository; 0 selects the task's action.
            QRScanner.executor.execute(new ScanHistoryWriteTask(viewModel.repository, item, 0));
        }
    }

    private void show(String type, QrContent content) {
        // Each case casts the content to a specific class, so the label must come from the same
        // parse path that built the content, or a ClassCastException follows.
        switch (type) {
            case "Text":
            case "Unknown":
                String text = ((TextContent) content).getText();
                if (text.contains("whatsapp://send?phone") || text.contains("twitter://user?screen_name")) {
                    showSocial(text);
                } else {
                    // "Unknown" uses the same text frame with a different title.
                    showText(type.equals("Text") ? R.string.text : R.string.result_unknown, R.drawable.text, text);
                }
                break;
            case "Product":
            case "ISBN":
                showText(type.equals("ISBN") ? R.string.result_isbn : R.string.result_product, R.drawable.barcode,
                        ((ProductContent) content).getText());
                break;
            case "Map":
                MapContent map = (MapContent) content;
                // Coordinates are shown as "latitude,longitude", e.g. 48.85 and 2.35 become
                // "48.85,2.35".
                showText(R.string.result_map, R.drawable.location, map.getLatitude() + "," + map.getLongitude());
                break;
            case "Url":
                showWebsite(((UrlParser) content).getText());
                break;
            case "Social":
                showSocial(((UrlParser) content).getText());
                break;
            case "Email":
                EmailContent email = (EmailContent) content;
                header(R.string.email, R.drawable.mail, binding.email);
                binding.emailTxt.setText(email.address);
                binding.emailSubject.setText(email.subject);
                binding.emailContent.setText(email.body);
                emailBody = email.body;
                // Both listeners get the address and subject, with action 0 for sending and 1 for
                // adding a contact; the body is not passed to them and is kept in emailBody
                // instead.
                binding.emailSendEmail.setOnClickListener(new MailSmsContactListener(this, email.address, email.subject, 0));
                binding.emailAddContact.setOnClickListener(new MailSmsContactListener(this, email.address, email.subject, 1));
                // Copy gets code 4 and share code 3; they hand on the address, subject and body,
                // one per line, with empty parts dropped.
                actions(binding.emailCopy, binding.emailShare, 4, 3, email.address, email.subject, email.body);
                break;
            case "Phone":
                PhoneContent phone = (PhoneContent) content;
                header(R.string.phone, R.drawable.phone, binding.phone);
                // Kept in a field because the dial (12) and add-contact (14) listeners receive
                // only the activity.
                phoneNumber = phone.number;
                binding.phoneNumber.setText(phoneNumber);
                binding.phoneDial.setOnClickListener(new ScanResultClickListener(this, 12));
                binding.phoneAddContact.setOnClickListener(new ScanResultClickListener(this, 14));
                actions(binding.phoneCopy, binding.phoneShare, 15, 13, phoneNumber);
                break;
            case "Sms":
                SmsContent sms = (SmsContent) content;
                header(R.string.sms, R.drawable.sms, binding.sms);
                binding.smsPhone.setText(sms.getNumber());
                binding.smsContent.setText(sms.message);
                binding.smsSendSms.setOnClickListener(new MailSmsContactListener(this, sms.getNumber(), sms.message, 2));
                actions(binding.smsCopy, binding.smsShare, 9, 8, sms.getNumber(), sms.message);
                break;
            case "Contact":
                ContactContent contact = (ContactContent) content;
                header(R.string.contact, R.drawable.contact, binding.contact);
                binding.contactName.setText(contact.name);
                binding.contactPhone.setText(contact.phone);
                binding.contactEmail.setText(contact.email);
                binding.contactAddress.setText(contact.address);
                // Dialling goes through SocialActionListener action 0 with the contact's phone.
                binding.contactDial.setOnClickListener(new SocialActionListener(this, contact.phone, 0));
                binding.addContact.setOnClickListener(new ContactEventListener(this, contact.name, contact.getCompany(),
                        contact.phone, contact.email, contact.address, 0));
                actions(binding.contactCopy, binding.contactShare, 2, 1, contact.name, contact.getCompany(), contact.phone,
                        contact.email, contact.address, contact.getWebsite());
                break;
            case "Event":
                // An Event's content is the wrapper, and the displayed fields come from the
                // EventContent inside it.
                EventContent event = ((EventContentWrapper) content).getEvent();
                header(R.string.event, R.drawable.calendar, binding.calendar);
                binding.calendarName.setText(event.summary);
                binding.calendarSubject.setText(event.description);
                binding.calendarStart.setText(event.start);
                binding.calendarEnd.setText(event.end);
                // nz turns null event fields into "" before they reach the calendar listener; the
                // text views above accept null directly.
                binding.eventAddToCalendar.setOnClickListener(new ContactEventListener(this, nz(event.description),
                        nz(event.location), nz(event.summary), nz(event.start), nz(event.end), 1));
                actions(binding.eventCopy, binding.eventShare, 7, 5, event.summary, event.description, event.location,
                        event.start, event.end);
                break;
            case "Wifi":
                // Kept in a field because connectWifi, reached through the connect button's action
                // 16, reads it back from the activity.
                wifi = (WifiContent) content;
                header(R.string.wifi, R.drawable.wifi, binding.wifi);
                binding.wifiSsid.setText(wifi.ssid);
                binding.wifiPassword.setText(wifi.password);
                binding.wifiSecurity.setText(wifi.getSecurity());
                binding.wifiConnect.setOnClickListener(new ScanResultClickListener(this, 16));
                actions(binding.wifiCopy, binding.wifiShare, 18, 17, wifi.ssid, wifi.password, wifi.getSecurity());
                break;
            // Any other label, including "" from a missing type, shows the content's text under
            // the generic Text title.
            default:
                showText(R.string.text, R.drawable.text, content.getText());
        }
    }

    private void showText(int title, int icon, String text) {
        header(title, icon, binding.text);
        // Kept for the search button's action 19.
        searchQuery = text;
        binding.textTextview.setText(text);
        binding.textSearch.setOnClickListener(new ScanResultClickListener(this, 19));
        actions(binding.textCopy, binding.textShare, 21, 20, text);
    }

    private void showWebsite(String url) {
        header(R.string.url, R.drawable.web, binding.website);
        binding.websiteText.setText(url);
        // The open button passes the URL to SocialActionListener action 3.
        binding.webSearch.setOnClickListener(new SocialActionListener(this, url, 3));
        actions(binding.webCopy, binding.webShare, 11, 10, url);
    }

    /** WhatsApp and Twitter links get the Social frame with their one button; other links the website frame. */
    private void showSocial(String link) {
        // Unlike the check in show, both link forms here must include the "=".
        boolean whatsapp = link.contains("whatsapp://send?phone=");
        if (!whatsapp && !link.contains("twitter://user?screen_name=")) {
            showWebsite(link);
            return;
        }
        header(whatsapp ? R.string.whatsapp1 : R.string.twitter1, whatsapp ? R.drawable.whatsapp : R.drawable.twitter,
                binding.social);
        binding.socialText.setText(link);
        // Set directly because this frame never calls actions, so no copy or share buttons are
        // wired for it.
        resultText = link;
        String target = link.substring(link.indexOf('=') + 1);
        // Only the matching open button is visible, though both get a listener.
        binding.whatsappOpen.setVisibility(whatsapp ? View.VISIBLE : View.GONE);
        binding.twitterOpen.setVisibility(whatsapp ? View.GONE : View.VISIBLE);
        binding.whatsappOpen.setOnClickListener(new SocialActionListener(this, target, 1));
        binding.twitterOpen.setOnClickListener(new SocialActionListener(this, target, 2));
    }

    /**
     * Sets the title and icon and makes one frame visible; it hides no other frame, so each screen
     * shows only the frame that show picked.
     */
    private void header(int title, int icon, FrameLayout frame) {
        binding.tvHead.setText(title);
        binding.imageType.setImageResource(icon);
        frame.setVisibility(View.VISIBLE);
    }

    /** Wires a frame's copy and share buttons and sets what they hand on. */
    private void actions(View copy, View share, int copyCode, int shareCode, String... values) {
        // Joins the non-empty values with newlines; ("a", null, "", "b") gives "a\nb". A later
        // call overwrites resultText.
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                sb.append(sb.length() > 0 ? "\n" : "").append(value);
            }
        }
        resultText = sb.toString();
        copy.setOnClickListener(new ScanResultClickListener(this, copyCode));
        share.setOnClickListener(new ScanResultClickListener(this, shareCode));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public void copyResult() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the app name; the clip's text is whatever the last actions call or
        // showSocial set.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), resultText));
        Toast.makeText(this, R.string.result_copied, Toast.LENGTH_SHORT).show();
    }

    public void shareResult() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, resultText);
        // Goes through a chooser, so the user picks the receiving app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.result_share_with)));
    }

    /**
     * Connects to the scanned Wi-Fi network: from Android 11 through the system's add-network
     * dialog, before that by adding and enabling the network. A network the dialog cannot take
     * (WEP, a passphrase of the wrong length) opens the Wi-Fi settings instead.
     */
    public static void connectWifi(ScanResultActivity activity) {
        // Called only from the Wifi frame's connect button, after show has set the wifi field.
        WifiContent wifi = activity.wifi;
        String security = wifi.getSecurity().toUpperCase();
        String password = wifi.password == null ? "" : wifi.password;
        // After upper-casing, an empty value, "OPEN" or "NOPASS" means no password; "nopass"
        // counts as open.
        boolean open = security.isEmpty() || security.equals("OPEN") || security.equals("NOPASS");
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent;
            try {
                WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(wifi.ssid);
                if (security.equals("WEP")) {
                    // WEP is thrown deliberately to reach the catch below and open the Wi-Fi
                    // settings; an invalid passphrase rejected by the builder lands there too.
                    throw new IllegalArgumentException("WEP");
                } else if (security.equals("SAE") || security.equals("WPA3")) {
                    // SAE and WPA3 use a WPA3 passphrase, and any other secured label, e.g. "WPA",
                    // uses WPA2; an open network sets no passphrase.
                    builder.setWpa3Passphrase(password);
                } else if (!open) {
                    builder.setWpa2Passphrase(password);
                }
                ArrayList<WifiNetworkSuggestion> networks = new ArrayList<>();
                networks.add(builder.build());
                // The system add-networks screen receives a list with this one network.
                intent = new Intent(Settings.ACTION_WIFI_ADD_NETWORKS);
                intent.putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, networks);
            } catch (IllegalArgumentException e) {
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            }
            activity.startActivity(intent);
            return;
        }
        // On older versions the network is configured directly; the SSID and keys are wrapped in
        // double quotes, as WifiConfiguration expects for plain-text values.
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + wifi.ssid + "\"";
        if (open) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (security.equals("WEP")) {
            // A WEP key goes into slot 0, with key management NONE as for an open network.
            config.wepKeys[0] = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // addNetwork returns the new network id, and enableNetwork with true switches to it; the
        // toast below appears whatever these calls return.
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        Toast.makeText(activity, activity.getString(R.string.result_wifi_connecting, wifi.ssid), Toast.LENGTH_SHORT).show();
    }
}
