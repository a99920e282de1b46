/*
 * Stores Crashlytics session events as JSON files through a FileStore and lists stored report
 * files in a fixed order. persistEvent encodes an event and writes it to a numbered per-session
 * file. It then deletes the earliest-sorted matching event files of that session until no more
 * than the configured maximum remain. listAllFiles puts priority and native reports into one
 * sorted block and appends the other reports, sorted on their own. The static helpers read and
 * write whole files as UTF-8, and eventCounter is the state that numbers events across calls on
 * one instance.
 */
package app.crashreport;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;


import com.google.firebase.encoders.DataEncoder;


import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

@SuppressWarnings("ConstantConditions")
public final class CrashEventWriter {
    /**
     * Source of event file numbers; getAndIncrement gives each call its own number even when
     * several threads persist events at the same time.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public static final int		MAX_STORED_EVENTS = 15;
    public final SettingsProvider controller;
    public final static Charset       utf8Charset = Charset.forName("UTF-8");


    public static final CrashlyticsReportJsonTransform serializer = new CrashlyticsReportJsonTransform();

    public static final EventFileComparator fileComparator		= new EventFileComparator(5);

    public static final EventFileFilter fileFilter			= new EventFileFilter(2);
    public final FileStore store;

    public CrashEventWriter(FileStore store, SettingsProvider controller) {
        this.store				= store;
        this.controller			= controller;
    }

    /**
     * Deletes each file in list order; a file that cannot be deleted is left in place and the loop
     * goes on to the next one.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Reads the whole file into memory in 8192-byte chunks and decodes it as UTF-8; the loop ends
     * when read returns -1 at end of file, so an empty file yields an empty string.
     */
    public static String readFile(File file) throws IOException {
        int			chunkSize	= 8192;
        byte[]				buffer	= new byte[chunkSize];
        ByteArrayOutputStream		baos	= new ByteArrayOutputStream();

        try (FileInputStream fis = new FileInputStream(file)) {
            do {
                int readedSize = fis.read(buffer);
                if (readedSize <= 0)
                    break;
                baos.write(buffer, 0, readedSize);
            } while (true);
        }

        return new String(baos.toByteArray(), utf8Charset);
    }

    /**
     * Replaces any existing content, since FileOutputStream opens without append, and encodes the
     * text as UTF-8; try-with-resources flushes and closes the writer.
     */
    public static void writeFile(File file, String text) throws IOException {
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            out.write(text);
        }
    }

    /**
     * The priority and native reports are sorted together. All of the other reports are sorted on
     * their own and come after them.
     */
    public final ArrayList<File> listAllFiles() {
        ArrayList<File> list = new ArrayList<>();

        list.addAll(this.store.getPriorityReports());
        list.addAll(this.store.getNativeReports());

        Collections.sort(list, fileComparator);

        List<File>			crashFiles = this.store.getReports();

        Collections.sort(crashFiles, fileComparator);

        list.addAll(crashFiles);
        return list;
    }

    public final void persistEvent(CrashlyticsReport.Session.Event event, String sessionId, boolean isHighPriority) {

        final int maxCustomEvents = this.controller.getSettingsSync().sessionData.maxCustomExceptionEvents;
        // Null fields are left out of the JSON rather than written as null.
        DataEncoder encoder = new JsonDataEncoderBuilder().configureWith(AutoCrashlyticsReportEncoder.CONFIG).ignoreNullValues(true).build();
        StringWriter writer = new StringWriter();
        try {
            encoder.encode(event, writer);
        } catch (IOException e) {
            // writing into a StringWriter does not fail
        }
        String eventData		= writer.toString();
        int				eventNumber = eventCounter.getAndIncrement();
        // Zero-padding to ten digits keeps names the same length; for example event number 42
        // gives event0000000042, or event0000000042_ when high priority.
        String countStr		= String.format(Locale.US, "%010d", eventNumber);
        // An underscore suffix marks a high-priority event in the file name.
        final String highPriorityStr = isHighPriority ? "_" : "";

        String eventFileName	= "event" + countStr + highPriorityStr;
        // A failed write is only logged; the trimming below still runs.
        try {
            File sessionFile = store.getSessionFile(sessionId, eventFileName);
            writeFile(sessionFile, eventData);
        }
        catch (final IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

        // If the number of custom events exceeds our maximum, trim any extras.
        // listFiles returns null for a missing directory, so the directory is created before
        // listing.
        final List<File> smallEventFiles = store.getSessionFiles(sessionId, new EventFileFilter(1));
        Collections.sort(smallEventFiles, new EventFileComparator(4));
        // Deletes from the front of the sorted list; with 18 matching files and a maximum of 15,
        // the first three are removed and the loop then stops.
        int numEventsToTrim = smallEventFiles.size();
        for (final File f : smallEventFiles) {
            if (numEventsToTrim <= maxCustomEvents) {
                break;
            }
            f.delete();
            --numEventsToTrim;
        }
    }
}
