package app.content;

/**
 * A link (web address or social-app link), encoded as the link itself. parse also reads the
 * "URLTO:" and "MEBKM:...URL:...;;" bookmark forms.
 */
public class UrlParser extends QrContent {
    private String url;

    public UrlParser() {
    }

    /** The int is the merged-class kind of the caller (UrlParser(19)); one kind is left. */
    public UrlParser(int kind) {
    }

    public void parse(String raw) {
        String link = raw.trim();
        if (starts(link, "URLTO:")) {
            link = link.substring(6);
        } else if (starts(link, "MEBKM:")) {
            link = nz(field(link, "URL"));
        }
        url = link;
    }

    public void parseUrl(String raw) {
        parse(raw);
    }

    public void parseSocial(String raw) {
        parse(raw);
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return url;
    }

    @Override
    public String getText() {
        return nz(url);
    }
}
