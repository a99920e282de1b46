// Part of the stand-in for ML Kit barcode-scanning (see BarcodeScanning): fills an ML Kit Barcode
// from a zxing result and zxing's parsed value (vCard/MECARD, mailto, tel, SMS, URL, Wi-Fi,
// geo, VEVENT, product/ISBN, text).
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each value is read from zxing's Result and its parsed form when the matching getter is called;
 * the getters share no other state.
 */
final class ZxingBarcodeSource implements BarcodeSource {
    private final Result result;
    private final ParsedResult parsed;

    ZxingBarcodeSource(Result result) {
        this.result = result;
        this.parsed = ResultParser.parseResult(result);
    }

    @Override
    public int getFormat() {
        switch (result.getBarcodeFormat()) {
            case AZTEC: return Barcode.FORMAT_AZTEC;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case ITF: return Barcode.FORMAT_ITF;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }

    @Override
    public int getValueType() {
        switch (parsed.getType()) {
            case ADDRESSBOOK: return Barcode.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS: return Barcode.TYPE_EMAIL;
            case ISBN: return Barcode.TYPE_ISBN;
            case TEL: return Barcode.TYPE_PHONE;
            case PRODUCT: return Barcode.TYPE_PRODUCT;
            case SMS: return Barcode.TYPE_SMS;
            case URI: return Barcode.TYPE_URL;
            case WIFI: return Barcode.TYPE_WIFI;
            case GEO: return Barcode.TYPE_GEO;
            case CALENDAR: return Barcode.TYPE_CALENDAR_EVENT;
            default: return Barcode.TYPE_TEXT;
        }
    }

    /**
     * The box is built from the result points, so it lies inside the code rather than around it.
     * For a 1D code, the two points (10,20) and (90,20) give the zero-height Rect(10,20,90,20).
     */
    @Override
    public Rect getBoundingBox() {
        Point[] points = getCornerPoints();
        if (points.length == 0) {
            return null;
        }
        Rect box = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
        for (Point point : points) {
            box.union(point.x, point.y);
        }
        return box;
    }

    /**
     * These are zxing's result points, not corners: finder-pattern centres for a QR code, or the
     * two ends of the scan line for a 1D code. ML Kit gives the four corners of the code.
     */
    @Override
    public Point[] getCornerPoints() {
        List<Point> points = new ArrayList<>();
        if (result.getResultPoints() != null) {
            for (ResultPoint point : result.getResultPoints()) {
                if (point != null) {
                    points.add(new Point(Math.round(point.getX()), Math.round(point.getY())));
                }
            }
        }
        return points.toArray(new Point[0]);
    }

    @Override
    public Barcode.CalendarEvent getCalendarEvent() {
        if (!(parsed instanceof CalendarParsedResult)) {
            return null;
        }
        CalendarParsedResult event = (CalendarParsedResult) parsed;
        // The status is always null here, whereas ML Kit passes the event's STATUS.
        return new Barcode.CalendarEvent(event.getSummary(), event.getDescription(), event.getLocation(),
                event.getOrganizer(), null, dateTime(event.getStart()), dateTime(event.getEnd()));
    }

    private static Barcode.CalendarDateTime dateTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Times come out in the device's default time zone with isUtc always false, even for an
        // event written in UTC, which ML Kit reports as UTC.
        return new Barcode.CalendarDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), false,
                String.format(Locale.US, "%1$tY%1$tm%1$tdT%1$tH%1$tM%1$tS", calendar));
    }

    @Override
    public Barcode.ContactInfo getContactInfo() {
        if (!(parsed instanceof AddressBookParsedResult)) {
            return null;
        }
        AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
        String[] names = contact.getNames();
        // Apart from the formatted name and the pronunciation, every name part stays null, whereas
        // ML Kit fills first, last and the other parts from the vCard's structured name.
        Barcode.PersonName name = new Barcode.PersonName(names != null && names.length > 0 ? names[0] : null,
                contact.getPronunciation(), null, null, null, null, null);
        List<Barcode.Phone> phones = new ArrayList<>();
        String[] numbers = contact.getPhoneNumbers();
        for (int i = 0; numbers != null && i < numbers.length; i++) {
            phones.add(new Barcode.Phone(numbers[i], phoneType(contact.getPhoneTypes(), i)));
        }
        List<Barcode.Email> emails = new ArrayList<>();
        String[] addresses = contact.getEmails();
        for (int i = 0; addresses != null && i < addresses.length; i++) {
            emails.add(new Barcode.Email(type(contact.getEmailTypes(), i), addresses[i], null, null));
        }
        List<Barcode.Address> postal = new ArrayList<>();
        String[] lines = contact.getAddresses();
        for (int i = 0; lines != null && i < lines.length; i++) {
            postal.add(new Barcode.Address(type(contact.getAddressTypes(), i), lines[i].split("\n")));
        }
        List<String> urls = new ArrayList<>();
        if (contact.getURLs() != null) {
            for (String url : contact.getURLs()) {
                urls.add(url);
            }
        }
        return new Barcode.ContactInfo(name, contact.getOrg(), contact.getTitle(), phones, emails, urls, postal);
    }

    /** ML Kit's type of the i-th phone from zxing's type labels (vCard TYPE). */
    private static int phoneType(String[] labels, int i) {
        String label = label(labels, i);
        if (label.contains("FAX")) {
            return Barcode.Phone.TYPE_FAX;
        } else if (label.contains("CELL") || label.contains("MOBILE")) {
            return Barcode.Phone.TYPE_MOBILE;
        }
        return type(labels, i);
    }

    /** ML Kit's work/home type of the i-th phone, email or address (the same values in all three). */
    private static int type(String[] labels, int i) {
        String label = label(labels, i);
        if (label.contains("WORK")) {
            return Barcode.Phone.TYPE_WORK;
        } else if (label.contains("HOME")) {
            return Barcode.Phone.TYPE_HOME;
        }
        return Barcode.Phone.TYPE_UNKNOWN;
    }

    private static String label(String[] labels, int i) {
        return labels != null && i < labels.length && labels[i] != null ? labels[i].toUpperCase(Locale.US) : "";
    }

    @Override
    public Barcode.DriverLicense getDriverLicense() {
        // This is always null, and getValueType never gives TYPE_DRIVER_LICENSE, whereas ML Kit
        // parses AAMVA driver's licence PDF417 codes.
        return null;
    }

    @Override
    public Barcode.Email getEmail() {
        if (!(parsed instanceof EmailAddressParsedResult)) {
            return null;
        }
        EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
        String[] tos = email.getTos();
        return new Barcode.Email(Barcode.Email.TYPE_UNKNOWN, tos != null && tos.length > 0 ? tos[0] : null,
                email.getSubject(), email.getBody());
    }

    @Override
    public Barcode.GeoPoint getGeoPoint() {
        if (!(parsed instanceof GeoParsedResult)) {
            return null;
        }
        GeoParsedResult geo = (GeoParsedResult) parsed;
        return new Barcode.GeoPoint(geo.getLatitude(), geo.getLongitude());
    }

    @Override
    public Barcode.Phone getPhone() {
        return parsed instanceof TelParsedResult
                ? new Barcode.Phone(((TelParsedResult) parsed).getNumber(), Barcode.Phone.TYPE_UNKNOWN) : null;
    }

    @Override
    public Barcode.Sms getSms() {
        if (!(parsed instanceof SMSParsedResult)) {
            return null;
        }
        SMSParsedResult sms = (SMSParsedResult) parsed;
        String[] numbers = sms.getNumbers();
        return new Barcode.Sms(sms.getBody(), numbers != null && numbers.length > 0 ? numbers[0] : null);
    }

    @Override
    public Barcode.UrlBookmark getUrl() {
        if (!(parsed instanceof URIParsedResult)) {
            return null;
        }
        URIParsedResult uri = (URIParsedResult) parsed;
        return new Barcode.UrlBookmark(uri.getTitle(), uri.getURI());
    }

    @Override
    public Barcode.WiFi getWifi() {
        if (!(parsed instanceof WifiParsedResult)) {
            return null;
        }
        WifiParsedResult wifi = (WifiParsedResult) parsed;
        String encryption = wifi.getNetworkEncryption() == null ? "" : wifi.getNetworkEncryption();
        int type;
        if (encryption.isEmpty() || encryption.equalsIgnoreCase("nopass")) {
            type = Barcode.WiFi.TYPE_OPEN;
        } else if (encryption.equalsIgnoreCase("WEP")) {
            type = Barcode.WiFi.TYPE_WEP;
        } else {
            type = Barcode.WiFi.TYPE_WPA;
        }
        return new Barcode.WiFi(wifi.getSsid(), wifi.getPassword(), type);
    }

    @Override
    public String getDisplayValue() {
        return parsed.getDisplayResult();
    }

    @Override
    public String getRawValue() {
        return result.getText();
    }

    @Override
    public byte[] getRawBytes() {
        return result.getRawBytes();
    }
}
