package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;
import com.pelreria.qrcodegenerator.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ui.ButtonStyler;
import store.QrContentStore;
import content.ContactContent;
import content.EmailContent;
import content.EventContent;
import content.EventContentWrapper;
import content.MapContent;
import content.PhoneContent;
import content.ProductContent;
import content.SmsContent;
import content.TextContent;
import content.UrlParser;
import content.WifiContent;

/**
 * Turns each detected barcode into a content object in QrContentStore, then opens
 * ScanResultActivity with TYPE and BARCODE_TYPE extras.
 */
public final class ScanResultHandler implements a6.f_2, a6.e_2 {
    public final ScanFragment fragment;

    public ScanResultHandler(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override // a6.f_2
    public final void b(Object result) {
        ScanFragment scanFragment = this.fragment;
        List barcodes = (List) result;
        Context appContext = ScanFragment.appContext;
        Iterator barcodeIterator = barcodes.iterator();
        // One intent serves every barcode in the list. Extras set for an earlier barcode stay
        // unless a later one overwrites them.
        Intent intent = new Intent(scanFragment.n(), ScanResultActivity.class);
        intent.putExtra("FROM_HISTORY", false);

        // Each barcode starts its own activity, and an empty list starts none.
        while (barcodeIterator.hasNext()) {
            cb.a_2 barcode = (cb.a_2) barcodeIterator.next();
            int valueFormat = barcode.a.f();
            int barcodeFormat = barcode.e();
            String rawString = barcode.a.d();

            Log.d("RawData", "analyze: " + rawString);
            // RAWDATA is set for every barcode, including unsupported ones.
            intent.putExtra("RAWDATA", rawString);

            Log.d("ScanCode", "Format: " + barcodeFormat + " value: " + valueFormat);

            // Reset for each barcode. It stays empty unless a wifi encryption of 1, 2 or 3 is
            // found.
            String security = "";
            // valueFormat picks the content kind. barcodeFormat picks the symbology reported as
            // BARCODE_TYPE.
            switch (valueFormat) {
                case 0: { // unknown
                    String raw = barcode.c();
                    TextContent textContent = new TextContent();
                    textContent.text = raw;
                    QrContentStore.getInstance();
                    QrContentStore.content = textContent;
                    intent.putExtra("TYPE", "Unknown");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    // The raw text is still stored, and the result screen still opens after this
                    // toast.
                    Toast.makeText(scanFragment.U(), scanFragment.U().getResources().getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    break;
                }
                case 1: { // contact
                    cb.a_2.d contact = barcode.b();
                    // A null contact or name throws here, and nothing in this method catches it.
                    Objects.requireNonNull(contact);
                    cb.a_2.g_2 personName = contact.a;
                    Objects.requireNonNull(personName);
                    String name = personName.a;
                    String organization = barcode.b().b;
                    // Only the first phone, address, URL and email are kept. Missing ones stay
                    // null.
                    String phone = barcode.b().c.size() > 0 ? ((cb.a_2.h_2) barcode.b().c.get(0)).a : null;
                    // With no addresses the array has zero length, so the joined address is "".
                    String[] addressLines = new String[barcode.b().f.size()];
                    if (barcode.b().f.size() > 0) {
                        addressLines = ((cb.a_2.a_3) barcode.b().f.get(0)).a;
                    }
                    int urlCount = barcode.b().e.size();
                    String email = null;
                    String url = urlCount > 0 ? (String) barcode.b().e.get(0) : null;
                    if (barcode.b().d.size() > 0) {
                        email = ((cb.a_2.e_2) barcode.b().d.get(0)).a;
                    }
                    ContactContent contactContent = new ContactContent();
                    contactContent.name = name;
                    contactContent.organization = organization;
                    contactContent.phone = phone;
                    // Lines are joined with a bare comma, so "a" and "b" give "a,b".
                    contactContent.address = TextUtils.join(",", addressLines);
                    contactContent.url = url;
                    contactContent.email = email;
                    QrContentStore.getInstance();
                    QrContentStore.content = contactContent;
                    intent.putExtra("TYPE", "Contact");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    break;
                }
                case 2: { // email
                    cb.a_2.e_2 emailData = barcode.d();
                    Objects.requireNonNull(emailData);
                    String address = emailData.a;
                    String subject = barcode.d().b;
                    String body = barcode.d().c;
                    intent.putExtra("TYPE", "Email");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    EmailContent emailContent = new EmailContent();
                    emailContent.subject = subject;
                    emailContent.address = address;
                    emailContent.body = body;
                    QrContentStore.getInstance();
                    QrContentStore.content = emailContent;
                    break;
                }
                case 3: // ISBN
                    // Only format 32 stores content and sets TYPE in this case. Other formats
                    // still reach startActivity.
                    if (barcodeFormat == 32) {
                        String code = barcode.c();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "ISBN");
                        intent.putExtra("BARCODE_TYPE", jb.a_2.EAN_13);
                    }
                    break;
                case 4: { // phone
                    cb.a_2.h_2 phoneData = barcode.a.a();
                    Objects.requireNonNull(phoneData);
                    String number = phoneData.a;
                    PhoneContent phoneContent = new PhoneContent();
                    phoneContent.number = number;
                    QrContentStore.getInstance();
                    QrContentStore.content = phoneContent;
                    intent.putExtra("TYPE", "Phone");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    break;
                }
                case 5: // product
                    // Formats other than 64, 32, 1024 and 512 store nothing in this case.
                    if (barcodeFormat == 64) {
                        String code = barcode.c();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "Product");
                        intent.putExtra("BARCODE_TYPE", jb.a_2.EAN_8);
                        break;
                    }
                    // Format 32 is reported as ISBN even under the product value type, the same as
                    // case 3.
                    if (barcodeFormat == 32) {
                        String code = barcode.c();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "ISBN");
                        intent.putExtra("BARCODE_TYPE", jb.a_2.EAN_13);
                        break;
                    }
                    if (barcodeFormat == 1024) {
                        String code = barcode.c();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "Product");
                        intent.putExtra("BARCODE_TYPE", jb.a_2.UPC_E);
                        break;
                    }
                    if (barcodeFormat == 512) {
                        String code = barcode.c();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "Product");
                        intent.putExtra("BARCODE_TYPE", jb.a_2.UPC_A);
                    }
                    break;
                case 6: { // sms
                    cb.a_2.i_2 sms = barcode.a.j();
                    Objects.requireNonNull(sms);
                    String message = sms.b;
                    String phoneNumber = barcode.a.j().a;
                    SmsContent smsContent = new SmsContent();
                    smsContent.message = message;
                    smsContent.phoneNumber = phoneNumber;
                    QrContentStore.getInstance();
                    QrContentStore.content = smsContent;
                    intent.putExtra("TYPE", "Sms");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    break;
                }
                case 7: { // text
                    // TYPE is set before the format checks, so every branch below reports Text.
                    intent.putExtra("TYPE", "Text");
                    if (barcodeFormat == 2) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.CODE_39);
                        break;
                    }
                    if (barcodeFormat == 4) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.CODE_93);
                        break;
                    }
                    if (barcodeFormat == 1) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.CODE_128);
                        break;
                    }
                    if (barcodeFormat == 2048) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.PDF_417);
                        break;
                    }
                    if (barcodeFormat == 8) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.CODABAR);
                        break;
                    }
                    if (barcodeFormat == 4096) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.AZTEC);
                        break;
                    }
                    if (barcodeFormat == 128) {
                        String text = barcode.c();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", jb.a_2.ITF);
                        break;
                    }
                    // Any format not matched above is sent as QR_CODE.
                    String text = barcode.c();
                    TextContent textContent = new TextContent();
                    textContent.text = text;
                    QrContentStore.getInstance();
                    QrContentStore.content = textContent;
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    break;
                }
                case 8: { // url
                    // A null URL throws here.
                    Objects.requireNonNull(barcode.a.getUrl());
                    String url = barcode.a.getUrl().a;
                    intent.putExtra("TYPE", "Url");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    UrlParser urlParser = new UrlParser();
                    // The URL is parsed before storing. The parser itself becomes the stored
                    // content.
                    urlParser.parse(url);
                    QrContentStore.getInstance();
                    QrContentStore.content = urlParser;
                    break;
                }
                case 9: { // wifi
                    cb.a_2.k_2 wifi = barcode.f();
                    Objects.requireNonNull(wifi);
                    String ssid = wifi.a;
                    String password = barcode.f().b;
                    int encryption = barcode.f().c;
                    // Encryption 1, 2 and 3 map to OPEN, WPA and WPA2. Any other value leaves
                    // security "".
                    if (encryption == 1) {
                        security = "OPEN";
                    } else if (encryption == 2) {
                        security = "WPA";
                    } else if (encryption == 3) {
                        security = "WPA2";
                    }
                    intent.putExtra("TYPE", "Wifi");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    WifiContent wifiContent = new WifiContent();
                    wifiContent.ssid = ssid;
                    wifiContent.password = password;
                    wifiContent.security = security;
                    QrContentStore.getInstance();
                    QrContentStore.content = wifiContent;
                    break;
                }
                case 10: { // geo point
                    cb.a_2.f_2 geoPoint = barcode.a.i();
                    Objects.requireNonNull(geoPoint);
                    double lat = geoPoint.a;
                    double lng = barcode.a.i().b;
                    String latitude = String.valueOf(lat);
                    String longitude = String.valueOf(lng);
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Entry 0 is left empty. Latitude and longitude follow at 1 and 2 as
                    // String.valueOf text, so 1.5 becomes "1.5".
                    arrayList.add("");
                    arrayList.add(latitude);
                    arrayList.add(longitude);
                    MapContent mapContent = new MapContent();
                    mapContent.coordinates = arrayList;
                    QrContentStore.getInstance();
                    QrContentStore.content = mapContent;
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    intent.putExtra("TYPE", "Map");
                    break;
                }
                case 11: { // calendar event
                    cb.a_2.c_2 calendarEvent = barcode.a();
                    Objects.requireNonNull(calendarEvent);
                    String description = calendarEvent.b;
                    String location = barcode.a().c;
                    String organizer = barcode.a().d;
                    String summary = barcode.a().a;
                    cb.a_2.b_2 start = barcode.a().e;
                    Objects.requireNonNull(start);
                    // Field c is used as the day, b as the month and a as the year, for both start
                    // and end.
                    int startDay = start.c;
                    int startMonth = barcode.a().e.b;
                    int startYear = barcode.a().e.a;
                    int startHour = barcode.a().e.d;
                    int startMinute = barcode.a().e.e;
                    cb.a_2.b_2 end = barcode.a().f;
                    Objects.requireNonNull(end);
                    int endDay = end.c;
                    int endMonth = barcode.a().f.b;
                    int endYear = barcode.a().f.a;
                    int endHour = barcode.a().f.d;
                    int endMinute = barcode.a().f.e;
                    EventContent eventContent = new EventContent();
                    eventContent.organizer = organizer;
                    eventContent.summary = summary;
                    // month and day are padded to two digits
                    String startMonthText = android.support.v4.media.b_2.h("", startMonth);
                    if (startMonth < 10) {
                        startMonthText = android.support.v4.media.b_2.h("0", startMonth);
                    }
                    String startDayText = android.support.v4.media.b_2.h("", startDay);
                    if (startDay < 10) {
                        startDayText = android.support.v4.media.b_2.h("0", startDay);
                    }
                    // The hour is appended without padding, so hour 9 puts one digit after the T.
                    String startDate = eventContent.start = ButtonStyler.build(new StringBuilder().append(startYear).append(startMonthText).append(startDayText).append("T")
                            .append(startHour), startMinute, "00");
                    // The parse result is discarded, and a mismatch is only logged.
                    // eventContent.start keeps the built text either way.
                    try {
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        simpleDateFormat.parse(startDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Same padding as for the start: a value below 10 gets a leading "0".
                    String endMonthText = endMonth < 10 ? android.support.v4.media.b_2.h("0", endMonth)
                            : android.support.v4.media.b_2.h("", endMonth);
                    String endDayText = endDay < 10 ? android.support.v4.media.b_2.h("0", endDay)
                            : android.support.v4.media.b_2.h("", endDay);
                    String endDate = eventContent.end = ButtonStyler.build(new StringBuilder().append(endYear).append(endMonthText).append(endDayText).append("T")
                            .append(endHour), endMinute, "00");
                    // As for the start, the parse only logs a mismatch, and eventContent.end is
                    // kept as built.
                    try {
                        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        simpleDateFormat2.parse(endDate);
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                    eventContent.description = description;
                    eventContent.location = location;
                    // The event is wrapped before it is stored.
                    EventContentWrapper eventContentWrapper = new EventContentWrapper(eventContent);
                    QrContentStore.getInstance();
                    QrContentStore.content = eventContentWrapper;
                    intent.putExtra("TYPE", "Event");
                    intent.putExtra("BARCODE_TYPE", jb.a_2.QR_CODE);
                    break;
                }
                // An unknown value format shows a toast but still reaches startActivity below.
                default:
                    Toast.makeText(scanFragment.U(), scanFragment.U().getResources().getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    break;
            }
            // The activity is started inside the loop, once per barcode.
            scanFragment.startActivity(intent);
        }
    }

    @Override // a6.e_2
    public final void r(Exception exception) {
        ScanFragment scanFragment = this.fragment;
        Context appContext = ScanFragment.appContext;
        // A failed scan shows a fixed text rather than the not_supported resource. The exception
        // itself is not logged.
        Toast.makeText(scanFragment.n(), "Not supported", Toast.LENGTH_SHORT).show();
    }
}
