/*
 * Strips a "tel:" prefix in any case on parse and adds it back in getText; a null number writes
 * just "tel:".
 */
package app.content;

/** A phone number, encoded as "tel:number". */
public class PhoneContent extends QrContent {
    public String number;

    public void parse(String raw) {
        number = starts(raw, "tel:") ? raw.substring(4) : raw;
    }

    @Override
    public String getText() {
        return "tel:" + nz(number);
    }
}
