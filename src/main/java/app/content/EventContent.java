package app.content;

import java.util.LinkedHashMap;

import app.util.ContentUtils;

/**
 * A calendar event, encoded as an iCalendar VEVENT. start/end are DTSTART/DTEND text
 * (yyyyMMdd'T'HHmmss). The event's name is SUMMARY: the scanner writes it as {@code summary}, the
 * generator as {@code title} (its {@code summary} is then the event's subject, sent as DESCRIPTION).
 * parse fills both {@code title} and {@code summary} with SUMMARY.
 */
public class EventContent extends QrContent {
    public String title;
    public String summary;
    public String organizer;
    public String start;
    public String end;
    public String description;
    public String location;

    public void parse(String raw, LinkedHashMap<String, String> fields) {
        if (fields == null) {
            fields = ContentUtils.parseEventFields(raw);
        }
        title = summary = vText(fields.get("SUMMARY"), ";");
        start = fields.get("DTSTART");
        end = fields.get("DTEND");
        description = vText(fields.get("DESCRIPTION"), ";");
        location = vText(fields.get("LOCATION"), ";");
        organizer = fields.get("ORGANIZER");
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder("BEGIN:VEVENT\n");
        ContactContent.line(sb, "SUMMARY", has(title) ? title : summary);
        if (has(start)) {
            sb.append("DTSTART:").append(start).append('\n');
        }
        if (has(end)) {
            sb.append("DTEND:").append(end).append('\n');
        }
        ContactContent.line(sb, "LOCATION", location);
        ContactContent.line(sb, "DESCRIPTION", has(description) ? description : has(title) ? summary : null);
        if (has(organizer)) {
            sb.append("ORGANIZER:").append(organizer).append('\n');
        }
        return sb.append("END:VEVENT").toString();
    }
}
