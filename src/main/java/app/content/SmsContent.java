package app.content;

/**
 * An SMS, encoded as "SMSTO:number:message". The number is written as {@code phone} by the
 * generator and as {@code phoneNumber} by the scanner, and read as {@code number} after parse:
 * {@link #getNumber()} gives whichever is set, and parse fills all three.
 */
public class SmsContent extends QrContent {
    public String phone;
    public String phoneNumber;
    public String number;
    public String message;

    public String getNumber() {
        return has(phoneNumber) ? phoneNumber : has(phone) ? phone : nz(number);
    }

    public void parse(String raw) {
        String rest = raw;
        if (starts(raw, "smsto:") || starts(raw, "mmsto:")) {
            rest = raw.substring(6);
        } else if (starts(raw, "sms:")) {
            rest = raw.substring(4);
        }
        int q = rest.indexOf("?body=");
        int colon = rest.indexOf(':');
        if (q >= 0) {
            message = android.net.Uri.decode(rest.substring(q + 6));
            rest = rest.substring(0, q);
        } else if (colon >= 0) {
            message = rest.substring(colon + 1);
            rest = rest.substring(0, colon);
        } else {
            message = "";
        }
        number = phone = phoneNumber = rest;
    }

    @Override
    public String getText() {
        return "SMSTO:" + getNumber() + ":" + nz(message);
    }
}
