/*
 * Reads an e-mail from MATMSG, a mailto: link or a bare address, and writes it back as MATMSG with
 * each part escaped.
 */
package app.content;

import android.net.Uri;

/** An e-mail, encoded as "MATMSG:TO:address;SUB:subject;BODY:body;;"; parse also reads mailto:. */
public class EmailContent extends QrContent {
    public String address;
    public String subject;
    public String body;

    public void parse(String raw) {
        if (starts(raw, "MATMSG:")) {
            address = field(raw, "TO");
            subject = field(raw, "SUB");
            body = field(raw, "BODY");
        } else if (starts(raw, "mailto:")) {
            String[] parts = raw.substring(7).split("\\?", 2);
            address = Uri.decode(parts[0]);
            // Reset so that a parameter missing from the link stays null. A pair with no '=' sets
            // its field to "".
            subject = body = null;
            for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? Uri.decode(kv[1]) : "";
                if (kv[0].equalsIgnoreCase("subject")) {
                    subject = value;
                } else if (kv[0].equalsIgnoreCase("body")) {
                    body = value;
                }
            }
        } else {
            // Any other text becomes the address, and subject and body keep their earlier values.
            address = raw;
        }
    }

    @Override
    public String getText() {
        return "MATMSG:TO:" + escape(address) + ";SUB:" + escape(subject) + ";BODY:" + escape(body) + ";;";
    }
}
