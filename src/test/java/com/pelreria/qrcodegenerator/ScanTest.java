/*
 * Drives MainActivity's scan tab under Robolectric with native graphics, so bitmaps drawn from
 * ZXing codes hold real pixels. Gallery scans tap the gallery button, answer the pick intent with
 * a PNG served from a registered content URI, then read the result intents the activity started.
 * Camera scans wait for the fragment to bind a camera off the main thread, then hand a built frame
 * straight to the analyzer reached by reflection. ScanFragment keeps its camera, analysis use case
 * and provider in static fields, and QrContentStore keeps content statically, so these are cleared
 * before each test.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.BarcodeFormat;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.content.EventContent;
import app.content.EventContentWrapper;
import app.content.UrlParser;
import app.content.WifiContent;
import app.fragments.ScanFragment;
import store.QrContentStore;

/** Scan screen: the tab, gallery images, camera frames, torch and zoom. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanTest {
    /**
     * Set by openScanTab(); startedResult() and pickImage() read this activity's started-activity
     * queue, so they need openScanTab() first.
     */
    private MainActivity activity;

    @Before
    public void resetSharedState() {
        // Static fields outlive a previous test's activity in the same JVM; a leftover camera
        // would also make awaitCameraOtherThan compare against a stale instance.
        ScanFragment.camera = null;
        ScanFragment.imageAnalysis = null;
        ScanFragment.cameraProvider = null;
        QrContentStore.content = null;
        // Dexter keeps one request in flight per process; Robolectric never shows its activity.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
    }

    @Test
    public void scanTabOpensAndAsksForTheCamera() {
        ScanFragment fragment = openScanTab();
        assertNotNull(fragment.getView().findViewById(R.id.cameraX_preview));
        // Dexter asks for the camera through its own activity.
        assertEquals(DexterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With no camera bound yet, the zoom slider has nothing to zoom.
        ((SeekBar) fragment.getView().findViewById(R.id.seekbar)).setProgress(40);
        assertNull(ScanFragment.camera);
    }

    @Test
    public void imageWithTwoCodesOpensAResultScreenForEach() throws Exception {
        // The two 300×300 codes sit at x 0 and x 320 on a 620-wide canvas, with a 20-pixel white
        // strip between them.
        Bitmap two = Bitmap.createBitmap(620, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(two);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qrCode("first code"), 0, 0, null);
        canvas.drawBitmap(qrCode("second code"), 320, 0, null);
        pickImage(openScanTab(), two);

        Set<String> shown = new HashSet<>();
        // Drains every started ScanResultActivity and builds each to read its searchQuery; the set
        // makes the order of the two results irrelevant.
        for (Intent result = startedResult(); result != null; result = startedResult()) {
            shown.add(Robolectric.buildActivity(ScanResultActivity.class, result).setup().get().searchQuery);
        }
        assertEquals(Set.of("first code", "second code"), shown);
    }

    @Test
    public void galleryImageOfUrlOpensUrlResult() throws Exception {
        pickImage(openScanTab(), qrCode("https://example.com/menu"));
        Intent result = startedResult();
        assertEquals("Url", result.getStringExtra("TYPE"));
        assertEquals("https://example.com/menu", result.getStringExtra("RAWDATA"));
        // The format travels as the serializable enum.
        assertEquals(BarcodeFormat.QR_CODE, result.getSerializableExtra("BARCODE_TYPE"));
        // The parsed content is left in the static store for the result screen.
        assertTrue(QrContentStore.content instanceof UrlParser);
    }

    @Test
    public void galleryImageOfWepWifiOpensWifiResult() throws Exception {
        pickImage(openScanTab(), qrCode("WIFI:S:Home Net;T:WEP;P:secret;;"));
        Intent result = startedResult();
        assertEquals("Wifi", result.getStringExtra("TYPE"));
        WifiContent wifi = (WifiContent) QrContentStore.content;
        assertEquals("Home Net", wifi.ssid);
        assertEquals("secret", wifi.password);
        // The security type stays WEP.
        assertEquals("WEP", wifi.security);
    }

    @Test
    public void eventTimesArePaddedToTwoDigits() throws Exception {
        // Times with seconds and no zone suffix.
        pickImage(openScanTab(), qrCode("BEGIN:VEVENT\nSUMMARY:Standup\nDTSTART:20260105T090500\nDTEND:20260105T100000\nEND:VEVENT"));
        assertEquals("Event", startedResult().getStringExtra("TYPE"));
        EventContent event = ((EventContentWrapper) QrContentStore.content).getEvent();
        assertEquals("Standup", event.summary);
        assertEquals("20260105T090500", event.start);
        // Both times come back exactly as written in the code text.
        assertEquals("20260105T100000", event.end);
    }

    @Test
    public void galleryImageWithoutCodeShowsNotFound() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pickImage(openScanTab(), blank);
        // A blank image starts no result screen.
        assertNull(startedResult());
        assertEquals("Not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraFrameWithCodeStopsScanningWithBeep() throws Exception {
        // Stores beepState true in the "beep" preferences before the tab opens, since the test
        // later expects the beep player to be playing.
        RuntimeEnvironment.getApplication().getSharedPreferences("beep", 0).edit().putBoolean("beepState", true).commit();
        // Gives every data source a 150 ms duration and no preparation delay, so Robolectric's
        // shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(150, 0));
        openScanTabWithCamera();

        // The frame goes straight to the installed analyzer on the test thread; idling the main
        // looper then runs whatever the analysis left there.
        analyzerOf(ScanFragment.imageAnalysis).analyze(frame(qrCode("hello scanner")));
        ShadowLooper.idleMainLooper();

        Intent result = startedResult();
        assertEquals("Text", result.getStringExtra("TYPE"));
        assertEquals("hello scanner", result.getStringExtra("RAWDATA"));
        // After the first hit the analyzer is removed, so no further frames are scanned.
        assertNull(analyzerOf(ScanFragment.imageAnalysis));
        assertTrue(ScanFragment.beepPlayer.isPlaying());
    }

    @Test
    public void grantedCameraIsBoundAndBoundAgainOnComingBack() throws Exception {
        openScanTabWithCamera();
        // The first bound camera, so that a fresh binding can be told apart from it.
        Camera first = ScanFragment.camera;
        // Leaves the scan tab and idles before coming back.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        ShadowLooper.idleMainLooper();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_scan);
        assertNotNull(awaitCameraOtherThan(first));
    }

    @Test
    public void zoomButtonsAndSliderZoomTheCamera() throws Exception {
        View view = openScanTabWithCamera().getView();
        view.findViewById(R.id.plus).performClick();
        view.findViewById(R.id.plus).performClick();
        // Each plus adds 0.2 linear zoom from 0, giving 0.2 and then 0.4; minus goes back to 0.2,
        // and slider progress 70 sets 0.7, i.e. progress over 100.
        assertEquals(0.4f, linearZoom(), 0.0001f);
        view.findViewById(R.id.minus).performClick();
        assertEquals(0.2f, linearZoom(), 0.0001f);
        ((SeekBar) view.findViewById(R.id.seekbar)).setProgress(70);
        assertEquals(0.7f, linearZoom(), 0.0001f);
    }

    @Test
    public void torchButtonTurnsTheTorchOnAndOff() throws Exception {
        View view = openScanTabWithCamera().getView();
        view.findViewById(R.id.flash).performClick();
        // TorchState constants are ints, so the LiveData's Integer is unboxed for the comparison.
        assertEquals(TorchState.ON, (int) ScanFragment.camera.getCameraInfo().getTorchState().getValue());
        assertEquals(View.VISIBLE, view.findViewById(R.id.f_fill).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.f).getVisibility());
        view.findViewById(R.id.flash).performClick();
        assertEquals(TorchState.OFF, (int) ScanFragment.camera.getCameraInfo().getTorchState().getValue());
    }

    private ScanFragment openScanTab() {
        BackCamera.register();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the navigation transaction run, so the scan fragment and its view exist
        // before the lookup.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_scan);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination now shown.
        return (ScanFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ScanFragment openScanTabWithCamera() throws InterruptedException {
        // Granted before the activity is built, so the permission check passes and the fragment
        // goes on to bind a camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Remembered so the wait notices a camera bound by this opening, not one left from before.
        Camera earlier = ScanFragment.camera;
        ScanFragment fragment = openScanTab();
        assertNotNull(awaitCameraOtherThan(earlier));
        return fragment;
    }

    /** CameraX's provider comes from its own threads; the screen then binds the back camera. */
    private static Camera awaitCameraOtherThan(Camera previous) throws InterruptedException {
        // Up to 1000 tries of 10 ms (about 10 seconds), idling the main looper each time so
        // callbacks posted to it run; returns null on timeout.
        for (int i = 0; i < 1000 && ScanFragment.camera == previous; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ScanFragment.camera == previous ? null : ScanFragment.camera;
    }

    /** The started result screen, passing over Dexter's permission activity. */
    private Intent startedResult() {
        // Each intent looked at is taken off the queue, including skipped ones; intents with no
        // component, such as implicit ones, are passed over.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ScanResultActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Taps Gallery and answers the picker with the image, as the gallery app would. */
    private void pickImage(ScanFragment fragment, Bitmap image) {
        fragment.getView().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Dexter's activity may be queued ahead of the picker, so intents are skipped until the
        // ACTION_PICK one.
        while (pick != null && !Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(activity).getNextStartedActivity();
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored and the modules keep their exact
        // pixels.
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these bytes when the fragment opens the URI.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as data, then idles so the result is handled before
        // returning.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
    }

    private static float linearZoom() {
        return ScanFragment.camera.getCameraInfo().getZoomState().getValue().getLinearZoom();
    }

    /** The analyzer installed on the use case (ImageAnalysis has no getter for it). */
    private static ImageAnalysis.Analyzer analyzerOf(ImageAnalysis analysis) {
        // Reads the private field by name, so a renamed field in CameraX would break this.
        return ReflectionHelpers.getField(analysis, "mSubscribedAnalyzer");
    }

    private static Bitmap qrCode(String text) throws Exception {
        // ZXing scales the code, quiet zone included, to fill 300×300.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become black and all others white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** A camera frame as CameraX hands it over: a YUV_420_888 image whose Y plane holds the grey levels. */
    private static ImageProxy frame(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer luminance = ByteBuffer.allocateDirect(width * height);
        for (int pixel : pixels) {
            // Every pixel is pure black or white, so its red channel equals its grey level; one
            // byte per pixel.
            luminance.put((byte) Color.red(pixel));
        }
        // Rewinds so a reader starts at the first pixel instead of the end of the buffer.
        luminance.rewind();
        Image.Plane plane = new Image.Plane() {
            // A row stride equal to the width means rows are packed with no padding.
            @Override public int getRowStride() { return width; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return luminance; }
        };
        Image image = new Image() {
            @Override public int getFormat() { return 35; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
            @Override public void close() { }
        };
        ImageInfo info = new ImageInfo() {
            @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
            @Override public long getTimestamp() { return 0; }
            @Override public int getRotationDegrees() { return 0; }
            @Override public void populateExifData(ExifData.Builder builder) { }
        };
        return new ImageProxy() {
            @Override public void close() { }
            @Override public Rect getCropRect() { return new Rect(0, 0, width, height); }
            @Override public void setCropRect(Rect rect) { }
            @Override public int getFormat() { return 35; }
            @Override public int getHeight() { return height; }
            @Override public int getWidth() { return width; }
            // The proxy reports no planes, so the grey levels are reachable only through
            // getImage().
            @Override public ImageProxy.PlaneProxy[] getPlanes() { return new ImageProxy.PlaneProxy[0]; }
            @Override public ImageInfo getImageInfo() { return info; }
            @Override public Image getImage() { return image; }
        };
    }
}
