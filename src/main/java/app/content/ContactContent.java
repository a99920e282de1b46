/*
 * Reads a contact from MECARD or vCard text in parse and writes it back as vCard in getText.
 * getCompany and getWebsite choose between the two alias fields, so getText writes whichever is
 * set.
 */
package app.content;

import java.util.LinkedHashMap;

import app.util.ContentUtils;

/**
 * A contact card, encoded as a vCard 3.0; parse also reads MECARD. The scanner names the company
 * {@code organization} and the link {@code url}, the contact form {@code company} and
 * {@code website}; parse fills both names.
 */
public class ContactContent extends QrContent {
    public String name;
    public String organization;
    public String company;
    public String phone;
    public String email;
    public String address;
    public String url;
    public String website;
    public String note;

    public String getName() {
        return name;
    }

    /** The line under the name on a business card: the company. */
    public String getTitle() {
        return getCompany();
    }

    public String getCompany() {
        // An empty or null company falls back to organization, which may also be null; line then
        // skips the ORG line.
        return has(company) ? company : organization;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return has(website) ? website : url;
    }

    public void parse(String raw) {
        // MECARD values go through field, which unescapes but does not split on components, so
        // each value is kept whole. The return skips the vCard path.
        if (starts(raw, "MECARD:")) {
            name = field(raw, "N");
            organization = company = field(raw, "ORG");
            phone = field(raw, "TEL");
            email = field(raw, "EMAIL");
            address = field(raw, "ADR");
            url = website = field(raw, "URL");
            note = field(raw, "NOTE");
            return;
        }
        LinkedHashMap<String, String> fields = ContentUtils.parseEventFields(raw);
        // FN wins when present. Otherwise N's components are joined with spaces, so N:Doe;John;;;
        // gives "Doe John".
        name = vText(fields.containsKey("FN") ? fields.get("FN") : fields.get("N"), " ");
        organization = company = vText(fields.get("ORG"), " ");
        phone = vText(fields.get("TEL"), " ");
        email = vText(fields.get("EMAIL"), " ");
        // Empty ADR components drop out: ;;1 Main St;Town;;12345; gives "1 Main St, Town, 12345".
        address = vText(fields.get("ADR"), ", ");
        url = website = vText(fields.get("URL"), ";");
        note = vText(fields.get("NOTE"), ";");
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        // N and FN both get the whole name as one escaped value, so a parsed "Doe John" is written
        // as N:Doe John. A null name still writes empty N and FN lines.
        sb.append("N:").append(vEscape(name)).append("\nFN:").append(vEscape(name)).append('\n');
        line(sb, "ORG", getCompany());
        line(sb, "TEL", phone);
        line(sb, "EMAIL", email);
        line(sb, "ADR", address);
        line(sb, "URL", getWebsite());
        line(sb, "NOTE", note);
        return sb.append("END:VCARD").toString();
    }

    /**
     * Skips null and empty values. EventContent also uses it for its SUMMARY, LOCATION and
     * DESCRIPTION lines.
     */
    static void line(StringBuilder sb, String key, String value) {
        if (has(value)) {
            sb.append(key).append(':').append(vEscape(value)).append('\n');
        }
    }
}
