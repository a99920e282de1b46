package app.content;

import app.util.ContentUtils;

/** Holds an event in the content store; its text is the event's VEVENT. */
public class EventContentWrapper extends QrContent {
    private final EventContent event;

    public EventContentWrapper(EventContent event) {
        this.event = event;
    }

    public EventContent getEvent() {
        return event;
    }

    public void parse(String raw) {
        event.parse(raw, ContentUtils.parseEventFields(raw));
    }

    @Override
    public String getText() {
        return event.getText();
    }
}
