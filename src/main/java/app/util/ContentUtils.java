package app.util;

import java.util.LinkedHashMap;

/** Reads the properties of iCalendar / vCard text. */
public class ContentUtils {

    /**
     * The "NAME;params:value" lines of the text (folded lines joined), as NAME (upper case) to raw
     * value. The first line of each name wins.
     */
    public static LinkedHashMap<String, String> parseEventFields(String raw) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        String unfolded = raw.replaceAll("\r?\n[ \t]", "");
        for (String line : unfolded.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                String name = line.substring(0, colon);
                int semi = name.indexOf(';');
                fields.putIfAbsent((semi < 0 ? name : name.substring(0, semi)).trim().toUpperCase(), line.substring(colon + 1));
            }
        }
        return fields;
    }
}
