package app.crashreport;

import java.io.File;
import java.util.Comparator;

/**
 * The file orders of the crash event writer. Crashlytics keeps its own comparators private, so this
 * is the app's smallest version of them. Kind 4: oldest event first, by the "event" + 10-digit
 * counter part of the name (a high-priority "_" suffix does not count). Kind 5: latest session id
 * first, by name descending.
 */
public final class EventFileComparator implements Comparator<File> {
    private static final int EVENT_NAME_LENGTH = "event".length() + 10;

    public final int kind;

    public EventFileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        if (kind == 4) {
            return first.getName().substring(0, EVENT_NAME_LENGTH).compareTo(second.getName().substring(0, EVENT_NAME_LENGTH));
        }
        return second.getName().compareTo(first.getName());
    }
}
