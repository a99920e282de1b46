/*
 * Reads coordinates from geo text, with the prefix optional and any query dropped, and writes them
 * back as geo:lat,lng.
 */
package app.content;

import java.util.ArrayList;
import java.util.Arrays;

/** A location, encoded as "geo:lat,lng"; coordinates hold ["", lat, lng]. */
public class MapContent extends QrContent {
    public ArrayList<String> coordinates;

    public void parse(String raw) {
        String rest = starts(raw, "geo:") ? raw.substring(4) : raw;
        int q = rest.indexOf('?');
        String[] latLng = (q < 0 ? rest : rest.substring(0, q)).split(",");
        // "geo:48.85,2.35?z=10" gives ["", "48.85", "2.35"]. With no comma, the longitude is "".
        coordinates = new ArrayList<>(Arrays.asList("", latLng[0].trim(), latLng.length > 1 ? latLng[1].trim() : ""));
    }

    public String getLatitude() {
        // A null or short list gives "", so getText never writes null.
        return coordinates == null || coordinates.size() < 2 ? "" : coordinates.get(1);
    }

    public String getLongitude() {
        return coordinates == null || coordinates.size() < 3 ? "" : coordinates.get(2);
    }

    @Override
    public String getText() {
        return "geo:" + getLatitude() + "," + getLongitude();
    }
}
