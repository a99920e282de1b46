/*
 * Turns ML Kit barcode results into launches of ScanResultActivity. For each detected barcode,
 * onSuccess maps its value type, and for some types its format, to a content object. It writes
 * that object into the static QrContentStore.content and sets TYPE and BARCODE_TYPE extras on one
 * intent shared by the whole loop. It then starts the activity with a copy of that intent. Because
 * the intent and the store are reused, a barcode whose branch sets nothing inherits the extras and
 * content left by an earlier barcode or an earlier scan. onFailure only shows a toast.
 */
package app.fragments;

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
import java.util.Locale;
import java.util.Objects;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import store.QrContentStore;
import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.EventContentWrapper;
import app.content.MapContent;
import app.content.PhoneContent;
import app.content.ProductContent;
import app.content.SmsContent;
import app.content.TextContent;
import app.content.UrlParser;
import app.content.WifiContent;

public final class ScanResultHandler implements OnSuccessListener<List<Barcode>>, OnFailureListener {
    /**
     * Supplies the context for toasts and intents, and launches the result activity.
     */
    public final ScanFragment fragment;

    public ScanResultHandler(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final void onSuccess(List<Barcode> barcodes) {
        ScanFragment scanFragment = this.fragment;
        Iterator<Barcode> barcodeIterator = barcodes.iterator();
        // Built once, before the loop. Extras put for one barcode stay on it for the next barcode
        // unless they are overwritten.
        Intent intent = new Intent(scanFragment.getActivity(), ScanResultActivity.class);
        // FROM_HISTORY is always false on this path.
        intent.putExtra("FROM_HISTORY", false);

        while (barcodeIterator.hasNext()) {
            Barcode barcode = barcodeIterator.next();
            int valueType = barcode.getValueType();
            int barcodeFormat = barcode.getFormat();
            String rawString = barcode.getRawValue();

            Log.d("RawData", "analyze: " + rawString);
            // RAWDATA is set for every barcode, unsupported ones included, before its type is
            // checked.
            intent.putExtra("RAWDATA", rawString);

            Log.d("ScanCode", "Format: " + barcodeFormat + " value: " + valueType);

            // Declared inside the loop, so each barcode starts with an empty security string.
            String security = "";
            // valueType picks the content kind. barcodeFormat picks the symbology reported as
            // BARCODE_TYPE.
            switch (valueType) {
                // Unknown content is still stored as text, and it opens the result activity after
                // the toast, because the launch follows the switch.
                case 0: { // unknown
                    String raw = barcode.getDisplayValue();
                    TextContent textContent = new TextContent();
                    textContent.text = raw;
                    // The result of getInstance is discarded. Only the static content field is
                    // written, here and in each branch below.
                    QrContentStore.getInstance();
                    QrContentStore.content = textContent;
                    intent.putExtra("TYPE", "Unknown");
                    // QR_CODE is reported here whatever the barcode's actual format. Only the
                    // product, ISBN and some text branches report another symbology.
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    Toast.makeText(scanFragment.requireContext(), scanFragment.requireContext().getResources().getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    break;
                }
                case 1: { // contact
                    Barcode.ContactInfo contact = barcode.getContactInfo();
                    // requireNonNull throws NullPointerException out of onSuccess when the contact
                    // info or its name is missing. That ends the loop, so neither this barcode nor
                    // any later one opens an activity.
                    Objects.requireNonNull(contact);
                    Barcode.PersonName personName = contact.getName();
                    Objects.requireNonNull(personName);
                    String name = personName.getFormattedName();
                    String organization = barcode.getContactInfo().getOrganization();
                    // Only the first phone is kept; with no phones it is null.
                    String phone = barcode.getContactInfo().getPhones().size() > 0 ? barcode.getContactInfo().getPhones().get(0).getNumber() : null;
                    // With no addresses the array is empty and joins to an empty string. Otherwise
                    // it is replaced by the lines of the first address.
                    String[] addressLines = new String[barcode.getContactInfo().getAddresses().size()];
                    if (barcode.getContactInfo().getAddresses().size() > 0) {
                        addressLines = barcode.getContactInfo().getAddresses().get(0).getAddressLines();
                    }
                    int urlCount = barcode.getContactInfo().getUrls().size();
                    String email = null;
                    // As with phones, only the first URL and the first email are kept, each null
                    // when its list is empty.
                    String url = urlCount > 0 ? barcode.getContactInfo().getUrls().get(0) : null;
                    if (barcode.getContactInfo().getEmails().size() > 0) {
                        email = barcode.getContactInfo().getEmails().get(0).getAddress();
                    }
                    ContactContent contactContent = new ContactContent();
                    contactContent.name = name;
                    contactContent.organization = organization;
                    contactContent.phone = phone;
                    // Lines are joined with a bare comma, so lines "A" and "B" give "A,B".
                    contactContent.address = TextUtils.join(",", addressLines);
                    contactContent.url = url;
                    contactContent.email = email;
                    QrContentStore.getInstance();
                    QrContentStore.content = contactContent;
                    intent.putExtra("TYPE", "Contact");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    break;
                }
                case 2: { // email
                    Barcode.Email emailData = barcode.getEmail();
                    // A missing email payload throws NullPointerException and ends the loop, as in
                    // the contact case.
                    Objects.requireNonNull(emailData);
                    String address = emailData.getAddress();
                    String subject = barcode.getEmail().getSubject();
                    String body = barcode.getEmail().getBody();
                    intent.putExtra("TYPE", "Email");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    EmailContent emailContent = new EmailContent();
                    emailContent.subject = subject;
                    emailContent.address = address;
                    emailContent.body = body;
                    QrContentStore.getInstance();
                    QrContentStore.content = emailContent;
                    break;
                }
                case 3: // ISBN
                    // Only format 32 is handled, and it is reported as EAN_13. Any other format
                    // stores nothing and sets no TYPE, so the launch below carries whatever was
                    // left from before.
                    if (barcodeFormat == 32) {
                        String code = barcode.getDisplayValue();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "ISBN");
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.EAN_13);
                    }
                    break;
                case 4: { // phone
                    Barcode.Phone phoneData = barcode.getPhone();
                    Objects.requireNonNull(phoneData);
                    String number = phoneData.getNumber();
                    PhoneContent phoneContent = new PhoneContent();
                    phoneContent.number = number;
                    QrContentStore.getInstance();
                    QrContentStore.content = phoneContent;
                    intent.putExtra("TYPE", "Phone");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    break;
                }
                case 5: // product
                    // Formats are tried in the order 64, 32, 1024, 512. Format 32 gives the same
                    // ISBN and EAN_13 result as case 3.
                    if (barcodeFormat == 64) {
                        String code = barcode.getDisplayValue();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "Product");
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.EAN_8);
                        // break leaves the whole switch, not just the if, so the later format
                        // checks are skipped.
                        break;
                    }
                    if (barcodeFormat == 32) {
                        String code = barcode.getDisplayValue();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "ISBN");
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.EAN_13);
                        break;
                    }
                    if (barcodeFormat == 1024) {
                        String code = barcode.getDisplayValue();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "Product");
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.UPC_E);
                        break;
                    }
                    if (barcodeFormat == 512) {
                        String code = barcode.getDisplayValue();
                        ProductContent productContent = new ProductContent();
                        productContent.code = code;
                        QrContentStore.getInstance();
                        QrContentStore.content = productContent;
                        intent.putExtra("TYPE", "Product");
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.UPC_A);
                    }
                    // A product in any other format stores nothing, as in case 3, and still
                    // reaches the launch.
                    break;
                case 6: { // sms
                    Barcode.Sms sms = barcode.getSms();
                    Objects.requireNonNull(sms);
                    String message = sms.getMessage();
                    String phoneNumber = barcode.getSms().getPhoneNumber();
                    SmsContent smsContent = new SmsContent();
                    smsContent.message = message;
                    smsContent.phoneNumber = phoneNumber;
                    QrContentStore.getInstance();
                    QrContentStore.content = smsContent;
                    intent.putExtra("TYPE", "Sms");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    break;
                }
                case 7: { // text
                    // TYPE is set before the format checks, so every text barcode is labelled Text
                    // whatever its symbology.
                    intent.putExtra("TYPE", "Text");
                    // Format codes 2, 4, 1, 2048, 8, 4096 and 128 are tested in that order. They
                    // map to CODE_39, CODE_93, CODE_128, PDF_417, CODABAR, AZTEC and ITF
                    // respectively.
                    if (barcodeFormat == 2) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.CODE_39);
                        break;
                    }
                    if (barcodeFormat == 4) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.CODE_93);
                        break;
                    }
                    if (barcodeFormat == 1) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.CODE_128);
                        break;
                    }
                    if (barcodeFormat == 2048) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.PDF_417);
                        break;
                    }
                    if (barcodeFormat == 8) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.CODABAR);
                        break;
                    }
                    if (barcodeFormat == 4096) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.AZTEC);
                        break;
                    }
                    if (barcodeFormat == 128) {
                        String text = barcode.getDisplayValue();
                        TextContent textContent = new TextContent();
                        textContent.text = text;
                        QrContentStore.getInstance();
                        QrContentStore.content = textContent;
                        intent.putExtra("BARCODE_TYPE", BarcodeFormat.ITF);
                        break;
                    }
                    // Any other format falls through to here and is reported as QR_CODE.
                    String text = barcode.getDisplayValue();
                    TextContent textContent = new TextContent();
                    textContent.text = text;
                    QrContentStore.getInstance();
                    QrContentStore.content = textContent;
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    break;
                }
                case 8: { // url
                    // A missing URL payload throws NullPointerException here, before any extra is
                    // set for this barcode.
                    Objects.requireNonNull(barcode.getUrl());
                    String url = barcode.getUrl().getUrl();
                    intent.putExtra("TYPE", "Url");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    UrlParser urlParser = new UrlParser();
                    // The parser itself, after parsing, is what gets stored as the content.
                    urlParser.parse(url);
                    QrContentStore.getInstance();
                    QrContentStore.content = urlParser;
                    break;
                }
                case 9: { // wifi
                    Barcode.WiFi wifi = barcode.getWifi();
                    Objects.requireNonNull(wifi);
                    String ssid = wifi.getSsid();
                    String password = barcode.getWifi().getPassword();
                    // The password is passed on as returned; security is derived from the
                    // encryption type below.
                    int encryption = barcode.getWifi().getEncryptionType();
                    // Encryption 1, 2 and 3 map to OPEN, WPA and WEP. Any other value leaves
                    // security "".
                    if (encryption == Barcode.WiFi.TYPE_OPEN) {
                        security = "OPEN";
                    } else if (encryption == Barcode.WiFi.TYPE_WPA) {
                        security = "WPA";
                    } else if (encryption == Barcode.WiFi.TYPE_WEP) {
                        security = "WEP";
                    }
                    intent.putExtra("TYPE", "Wifi");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    WifiContent wifiContent = new WifiContent();
                    wifiContent.ssid = ssid;
                    wifiContent.password = password;
                    wifiContent.security = security;
                    QrContentStore.getInstance();
                    QrContentStore.content = wifiContent;
                    break;
                }
                case 10: { // geo point
                    Barcode.GeoPoint geoPoint = barcode.getGeoPoint();
                    Objects.requireNonNull(geoPoint);
                    double lat = geoPoint.getLat();
                    double lng = barcode.getGeoPoint().getLng();
                    // String.valueOf gives the double's text form, so 12.5 becomes "12.5".
                    String latitude = String.valueOf(lat);
                    String longitude = String.valueOf(lng);
                    // The list always has three entries: an empty first entry, then latitude, then
                    // longitude.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add("");
                    arrayList.add(latitude);
                    arrayList.add(longitude);
                    MapContent mapContent = new MapContent();
                    mapContent.coordinates = arrayList;
                    QrContentStore.getInstance();
                    QrContentStore.content = mapContent;
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    intent.putExtra("TYPE", "Map");
                    break;
                }
                case 11: { // calendar event
                    Barcode.CalendarEvent calendarEvent = barcode.getCalendarEvent();
                    // The event payload and its start and end below are all required. Any missing
                    // one throws NullPointerException and ends the loop.
                    Objects.requireNonNull(calendarEvent);
                    String description = calendarEvent.getDescription();
                    String location = barcode.getCalendarEvent().getLocation();
                    String organizer = barcode.getCalendarEvent().getOrganizer();
                    String summary = barcode.getCalendarEvent().getSummary();
                    Barcode.CalendarDateTime start = barcode.getCalendarEvent().getStart();
                    Objects.requireNonNull(start);
                    // getDay() is used as the day, getMonth() as the month and getYear() as the year, for
                    // both start and end.
                    int startDay = start.getDay();
                    int startMonth = barcode.getCalendarEvent().getStart().getMonth();
                    int startYear = barcode.getCalendarEvent().getStart().getYear();
                    int startHour = barcode.getCalendarEvent().getStart().getHours();
                    int startMinute = barcode.getCalendarEvent().getStart().getMinutes();
                    Barcode.CalendarDateTime end = barcode.getCalendarEvent().getEnd();
                    Objects.requireNonNull(end);
                    int endDay = end.getDay();
                    int endMonth = barcode.getCalendarEvent().getEnd().getMonth();
                    int endYear = barcode.getCalendarEvent().getEnd().getYear();
                    int endHour = barcode.getCalendarEvent().getEnd().getHours();
                    int endMinute = barcode.getCalendarEvent().getEnd().getMinutes();
                    EventContent eventContent = new EventContent();
                    eventContent.organizer = organizer;
                    eventContent.summary = summary;
                    // month and day are padded to two digits
                    String startMonthText = "" + startMonth;
                    // Month 3 becomes "03" while 12 stays "12"; a value of 10 or more is never
                    // padded.
                    if (startMonth < 10) {
                        startMonthText = "0" + startMonth;
                    }
                    // Day 7 becomes "07". With month 3 and a start of 9:05, the start string is
                    // the year followed by "0307T090500".
                    String startDayText = "" + startDay;
                    if (startDay < 10) {
                        startDayText = "0" + startDay;
                    }
                    // Hour and minute are padded to two digits too, with ASCII digits in any locale.
                    String startDate = eventContent.start = new StringBuilder().append(startYear).append(startMonthText).append(startDayText).append("T")
                            .append(String.format(Locale.US, "%02d%02d00", startHour, startMinute)).toString();
                    // The parsed Date is discarded and a ParseException is only printed, so
                    // eventContent.start keeps the built string either way.
                    try {
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        simpleDateFormat.parse(startDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The end string is built the same way, with the padding written as
                    // conditional expressions.
                    String endMonthText = endMonth < 10 ? "0" + endMonth
                            : "" + endMonth;
                    String endDayText = endDay < 10 ? "0" + endDay
                            : "" + endDay;
                    String endDate = eventContent.end = new StringBuilder().append(endYear).append(endMonthText).append(endDayText).append("T")
                            .append(String.format(Locale.US, "%02d%02d00", endHour, endMinute)).toString();
                    // As for the start, only a parse failure has an effect, and that is a printed
                    // stack trace.
                    try {
                        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        simpleDateFormat2.parse(endDate);
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                    eventContent.description = description;
                    eventContent.location = location;
                    // The wrapper, not the EventContent itself, is the stored content.
                    EventContentWrapper eventContentWrapper = new EventContentWrapper(eventContent);
                    QrContentStore.getInstance();
                    QrContentStore.content = eventContentWrapper;
                    intent.putExtra("TYPE", "Event");
                    intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
                    break;
                }
                default:
                    // Unhandled value types only show a toast. Content, TYPE and BARCODE_TYPE keep
                    // whatever an earlier barcode or scan left, and the activity below is still
                    // started.
                    Toast.makeText(scanFragment.requireContext(), scanFragment.requireContext().getResources().getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    break;
            }
            // The activity is started inside the loop, once per barcode, with a copy of the intent
            // that holds that barcode's content, since every screen reads only after the loop.
            intent.putExtra("CONTENT", QrContentStore.content);
            scanFragment.startActivity(new Intent(intent));
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Every detection failure gets this fixed text rather than the not_supported resource, and
        // the exception is neither logged nor shown.
        Toast.makeText(fragment.getActivity(), "Not supported", Toast.LENGTH_SHORT).show();
    }
}
