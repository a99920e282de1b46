package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The event-file filter of the crash event writer (kind 1: names starting with "event"). Crashlytics
 * keeps its own filter private, so this is the app's smallest version of it.
 */
public final class EventFileFilter implements FilenameFilter {
    public final int kind;

    public EventFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
