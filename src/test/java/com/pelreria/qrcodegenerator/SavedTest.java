/*
 * Runs SavedActivity and QrPictureActivity under Robolectric with native graphics, against a real
 * QR image written to a shared temporary storage root before each test. Each test starts the saved
 * screen with the extras the editor sends, clicks one action and checks what follows: started
 * intents, toasts, files, or the pages caught by the two shadows. ShadowPrintManager keeps the
 * print job's adapter so the test can run layout and write itself. ShadowPdfDocument draws each
 * page into a bitmap and writes a small text PDF, so pages can be decoded with ZXing and MediaBox
 * sizes read from the file. Both shadows keep static state, which saveQr resets.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.QrPictureActivity;
import com.pelreria.qrcodegenerator.Activities.SavedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Saved screen and the QR on a photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {SavedTest.ShadowPdfDocument.class, SavedTest.ShadowPrintManager.class})
public class SavedTest {
    // The QR payload, also passed as KEY5; every decode check compares against it.
    private static final String TEXT = "https://example.com/saved";
    // A fixed folder under the system temp directory, so every test sees the same root whatever
    // the order.
    private static final Path STORAGE = new File(System.getProperty("java.io.tmpdir"), "saved-test-storage").toPath();
    private File qrFile;

    @Before
    public void saveQr() throws Exception {
        // The shadows keep static fields across tests, so they are emptied before each one.
        ShadowPdfDocument.pages.clear();
        ShadowPrintManager.adapter = null;
        // As on a device, the public folders lie under the external storage root. One root for
        // all tests, because FileProvider keeps the roots it has read.
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
        // ZXing's BitMatrix is drawn one pixel per cell into a 200 by 200 bitmap, black for set
        // cells, so decode can read it back.
        BitMatrix matrix = new QRCodeWriter().encode(TEXT, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The image sits under Pictures/QrGenerator of the test storage, the folder the app's own
        // saves use, so FileProvider can serve it as a content URI.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/QrGenerator");
        dir.mkdirs();
        qrFile = new File(dir, "JPEG_test.png");
        writePng(qr, qrFile);
    }

    /** The intent TaskRunnable 22 sends after the editor's save. */
    private SavedActivity startSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedActivity.class);
        // KEY carries the image as a file URI and KEY1 as a path. from2 names the screen that sent
        // it; the photo test later expects QrPicture there.
        intent.putExtra("KEY", Uri.fromFile(qrFile).toString());
        intent.putExtra("KEY1", qrFile.getPath());
        intent.putExtra("from2", "QrGenerate");
        intent.putExtra("KEY5", TEXT);
        return Robolectric.buildActivity(SavedActivity.class, intent).setup().get();
    }

    @Test
    public void savedScreenShowsTheSavedQr() {
        SavedActivity activity = startSaved();
        // The image view's bitmap must still decode to the payload, and the text view must show
        // the same payload.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.saved_image)).getDrawable()).getBitmap();
        assertEquals(TEXT, decode(shown));
        assertEquals(TEXT, ((TextView) activity.findViewById(R.id.saved_text)).getText().toString());
    }

    @Test
    public void homeOpensMainAndBackFinishes() {
        SavedActivity activity = startSaved();
        // Home starts MainActivity, while back only finishes this screen.
        activity.findViewById(R.id.saved_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.saved_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheImageInAChooser() throws Exception {
        SavedActivity activity = startSaved();
        // Share wraps an ACTION_SEND of type image/png in a chooser. The stream is a content URI
        // rather than the file URI, and its path ends with the saved file's name.
        activity.findViewById(R.id.saved_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith(qrFile.getName()));
    }

    @Test
    public void appSharesTargetWhatsAppFacebookAndInstagram() {
        SavedActivity activity = startSaved();
        // Each app button sends straight to one package instead of through a chooser, with the
        // same image stream.
        int[] buttons = {R.id.saved_whatsapp, R.id.saved_facebook, R.id.saved_instagram};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertTrue(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith(qrFile.getName()));
        }
    }

    @Test
    public void appShareWithTheAppMissingShowsAToast() {
        SavedActivity activity = startSaved();
        // checkActivities(true) makes starting an intent that no installed activity handles throw,
        // as on a phone without the app. The screen must answer with the saved_app_missing toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.saved_whatsapp).performClick();
        assertEquals(activity.getString(R.string.saved_app_missing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void printWritesTheBitmapThroughPrintHelper() throws Exception {
        SavedActivity activity = startSaved();
        // The print click reaches the shadow's print, which records the job name and adapter.
        activity.findViewById(R.id.saved_print).performClick();
        assertEquals("test print", ShadowPrintManager.jobName);
        // What the print system does next: lay out on a real paper size and write the pages.
        PrintDocumentAdapter adapter = ShadowPrintManager.adapter;
        // A6 is 4130 by 5830 mils, which at 72 points per inch is 297.36 by 419.76 points. These
        // appear in the MediaBox below as 297 and 419.
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A6)
                .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();
        // The layout callback is empty and the old attributes are null, as for a first layout.
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
        }, null);
        File out = File.createTempFile("print", ".pdf");
        List<PageRange> written = new ArrayList<>();
        // onWrite writes into the temp file through the shadowed PdfDocument. The callback
        // collects the pages reported as written.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        Collections.addAll(written, pages);
                    }


                });
        // The write may finish off the test thread. The loop polls up to 500 times at 10 ms, about
        // 5 seconds, and idles the main looper each time so posted callbacks run.
        for (int i = 0; i < 500 && written.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // One page reported, one page drawn and still scannable. The MediaBox shows the page took
        // the A6 size, not the image size.
        assertEquals(1, written.size());
        assertEquals(1, ShadowPdfDocument.pages.size());
        assertEquals(TEXT, decode(ShadowPdfDocument.pages.get(0)));
        assertTrue(new String(Files.readAllBytes(out.toPath())).contains("/MediaBox [0 0 297 419]"));
    }

    @Test
    public void pdfExportWritesOnePageOfTheImageSize() throws Exception {
        // Created up front, since a fresh storage root has no public folders yet.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        SavedActivity activity = startSaved();
        activity.findViewById(R.id.saved_pdf).performClick();
        // The export's toast shows the PDF's path, which the test opens directly.
        File pdf = new File(ShadowToast.getTextOfLatestToast());
        assertEquals("QrcodePdf", pdf.getParentFile().getName());
        String content = new String(Files.readAllBytes(pdf.toPath()));
        // indexOf equal to lastIndexOf means the page entry occurs at most once. The MediaBox
        // check below rules out none, so there is exactly one page.
        assertEquals(content.indexOf("/Type /Page "), content.lastIndexOf("/Type /Page "));
        // The page has the image's 200 by 200 size, and its drawn bitmap matches savedBitmap pixel
        // for pixel.
        assertTrue(content.contains("/MediaBox [0 0 200 200]"));
        assertTrue(ShadowPdfDocument.pages.get(0).sameAs(activity.savedBitmap));
    }

    @Test
    public void pdfExportWithoutAnImageWritesNothing() {
        SavedActivity activity = startSaved();
        // With no bitmap, the export must create no PdfDocument and show no toast.
        activity.savedBitmap = null;
        activity.findViewById(R.id.saved_pdf).performClick();
        assertNull(activity.pdfDocument);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void photoWithTheQrSavesACompositeThatStillScans() throws Exception {
        SavedActivity saved = startSaved();
        saved.findViewById(R.id.saved_on_photo).performClick();
        // Placing the QR on a photo first asks for an image with ACTION_GET_CONTENT.
        Intent pick = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 300 by 240 photo of one color is written as a PNG to the cache, so its file URI can
        // serve as the pick result.
        Bitmap photo = Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.rgb(120, 170, 220));
        File photoFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        writePng(photo, photoFile);
        shadowOf(saved).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile)));
        // The picked photo opens QrPictureActivity, and that intent is used to build it next.
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(QrPictureActivity.class.getName(), open.getComponent().getClassName());

        QrPictureActivity picture = Robolectric.buildActivity(QrPictureActivity.class, open).setup().get();
        // The main looper is advanced 1500 ms so the save's work has run before the check.
        ShadowLooper.idleMainLooper();
        picture.findViewById(R.id.picture_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent result = shadowOf(picture).getNextStartedActivity();
        assertEquals(SavedActivity.class.getName(), result.getComponent().getClassName());
        // The composite keeps the photo's width and its corner pixel at (5, 5), so the photo is
        // kept under the QR. The QR on it must still decode.
        assertEquals("QrPicture", result.getStringExtra("from2"));
        Bitmap composite = BitmapFactory.decodeFile(result.getStringExtra("KEY3"));
        assertEquals(300, composite.getWidth());
        assertEquals(photo.getPixel(5, 5), composite.getPixel(5, 5));
        assertEquals(TEXT, decode(composite));

        // Storage where no file can be made (the app's folder links to /proc): no saved screen.
        Path pictures = Files.createDirectories(RuntimeEnvironment.getApplication().getCacheDir().toPath().resolve("storage/" + Environment.DIRECTORY_PICTURES));
        Files.createSymbolicLink(pictures.resolve("QrGenerator"), Paths.get("/proc"));
        // The public root is moved so the app's Pictures/QrGenerator folder is that link. Saving
        // again must then start nothing and show the generic error toast.
        ShadowEnvironment.setExternalStoragePublicDirectory(pictures.getParent());
        picture.findViewById(R.id.picture_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(picture).getNextStartedActivity());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPhotoPickOpensNothing() {
        SavedActivity saved = startSaved();
        saved.findViewById(R.id.saved_on_photo).performClick();
        // A cancelled pick carries no data, and nothing must be started.
        shadowOf(saved).receiveResult(shadowOf(saved).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(saved).getNextStartedActivity());
    }

    private static void writePng(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so a decoded file keeps the exact
            // pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String decode(Bitmap bitmap) {
        // All pixels are read as ARGB into ZXing's luminance source. TRY_HARDER helps find the
        // code on a photo or a printed page.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (Exception e) {
            // Any decode failure gives null, so a caller's assertEquals against TEXT fails instead
            // of throwing.
            return null;
        }
    }

    /** PrintManager with no print system behind it: keeps the job it is given. */
    @Implements(PrintManager.class)
    public static class ShadowPrintManager {
        /**
         * Static so the test can read them after the activity has called print; saveQr resets
         * them.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Returns no PrintJob; only the name and adapter are kept.
            jobName = name;
            adapter = documentAdapter;
            return null;
        }
    }

    /**
     * Robolectric has no native PDF writer: each page is drawn into a bitmap kept in pages, and
     * the file gets one page entry with its MediaBox per finished page.
     */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * Bitmaps of every page started, in order. The field is static because nativeStartPage is
         * a static method with no shadow instance.
         */
        static final List<Bitmap> pages = new ArrayList<>();
        /**
         * The real PdfDocument, read in nativeWriteTo for its finished pages.
         */
        @RealObject
        PdfDocument document;

        @Implementation
        protected long nativeCreateDocument() {
            // Returns a fixed handle; no method of this shadow reads it back.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) throws Exception {
            // Each page gets a bitmap of the page size. A raster canvas is made over it through
            // Canvas's private nInitRaster, so whatever the page canvas draws lands in the bitmap.
            // This relies on the native graphics mode set on the test class.
            Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pages.add(page);
            Method initRaster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
            initRaster.setAccessible(true);
            return (long) initRaster.invoke(null, page.getNativeInstance());
        }

        @Implementation
        protected void nativeWriteTo(long nativeDocument, OutputStream out, byte[] chunk) throws IOException {
            // Writes a header, one /Type /Page entry with its MediaBox per finished page, and an
            // end marker. The tests search this text for the page count and sizes.
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            for (PdfDocument.PageInfo page : document.getPages()) {
                pdf.append("<< /Type /Page /MediaBox [0 0 ").append(page.getPageWidth()).append(' ').append(page.getPageHeight()).append("] >>\n");
            }
            out.write(pdf.append("%%EOF\n").toString().getBytes());
        }
    }
}
