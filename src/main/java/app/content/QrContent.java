package app.content;

/**
 * Common type of every parsed QR payload held in {@link store.QrContentStore}. getText() builds the
 * text that is encoded into the code; each subclass's parse(String) reads that text back. A scan
 * hands it to its result screen as an intent extra too.
 */
public abstract class QrContent implements java.io.Serializable {

    public abstract String getText();

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static boolean has(String s) {
        return s != null && !s.isEmpty();
    }

    /** Escapes the separators of the "KEY:value;" formats (MATMSG, MECARD, WIFI). */
    static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : nz(s).toCharArray()) {
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** True when raw starts with prefix, ignoring case. */
    static boolean starts(String raw, String prefix) {
        return raw.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /**
     * The unescaped value of KEY in a "SCHEME:KEY:value;KEY:value;;" text, or null. The first
     * occurrence wins.
     */
    static String field(String raw, String key) {
        int start = raw.indexOf(':') + 1;
        while (start > 0 && start < raw.length()) {
            int end = start;
            StringBuilder value = new StringBuilder();
            while (end < raw.length() && raw.charAt(end) != ';') {
                char c = raw.charAt(end);
                if (c == '\\' && end + 1 < raw.length()) {
                    c = raw.charAt(++end);
                }
                value.append(c);
                end++;
            }
            String part = value.toString();
            if (starts(part, key + ":")) {
                return part.substring(key.length() + 1);
            }
            start = end + 1;
        }
        return null;
    }

    /** Escapes a vCard / iCalendar text value. */
    static String vEscape(String s) {
        return nz(s).replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }

    /**
     * Unescapes a vCard / iCalendar value. Its unescaped ';' (component separators of structured
     * values such as N and ADR) join the non-empty components with sep.
     */
    static String vText(String raw, String sep) {
        if (raw == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i <= raw.length(); i++) {
            char c = i < raw.length() ? raw.charAt(i) : ';';
            if (c == '\\' && i + 1 < raw.length()) {
                char n = raw.charAt(++i);
                part.append(n == 'n' || n == 'N' ? '\n' : n);
            } else if (c == ';') {
                if (part.length() > 0) {
                    out.append(out.length() > 0 ? sep : "").append(part);
                }
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        return out.toString();
    }
}
