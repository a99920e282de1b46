/*
 * Robolectric tests that open the code editor, QrGenerateActivity, the way the app does and check
 * what it shows, stores and writes. Each test first resets the editor's static colour and bitmap
 * fields, then openEditor sets up MainActivity, puts the content into QrContentStore and launches
 * the editor with format and origin extras. Results are read back by decoding the preview bitmap
 * with zxing, counting or sampling its pixels, and inspecting the intents, toasts, dialogs and
 * database rows Robolectric and Room expose.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContactContent;
import app.content.TextContent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import data.QrHistoryItem;
import data.FavouritesViewModel;
import store.QrContentStore;
import app.model.BackColorItem;

/**
 * Native graphics mode gives bitmaps real pixels; the decode and pixel checks below need them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The content most tests encode; decoded images must return it character for character.
     */
    private static final String TEXT = "https://example.org/editor?q=42";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The editor keeps colours and bitmaps in static fields that outlive an activity, so without
     * this reset a colour or logo chosen in one test would change the next test's rendering.
     */
    @Before
    public void resetEditorStatics() {
        QrGenerateActivity.foregroundColor = Color.BLACK;
        QrGenerateActivity.backgroundColor = Color.WHITE;
        QrGenerateActivity.hasCustomForeground = false;
        QrGenerateActivity.hasCustomBackground = false;
        QrGenerateActivity.logoBitmap = null;
        QrGenerateActivity.croppedBitmap = null;
        QrGenerateActivity.pickedBitmap = null;
    }

    /** Starts the app, then the editor the way Home does for a typed text. */
    private QrGenerateActivity openEditor(String text, String format, boolean fromHistory) {
        // MainActivity runs first as in the app; the first test reads MainActivity.mainView once
        // the editor is open.
        Robolectric.buildActivity(MainActivity.class).setup();
        TextContent content = new TextContent();
        content.text = text;
        // The content goes through QrContentStore, not the intent, so it is set before the launch.
        QrContentStore.content = content;
        Intent intent = new Intent(app, QrGenerateActivity.class);
        intent.putExtra("FROM_HISTORY", fromHistory);
        // Two key shapes: null sends the QR_CODE enum under BARCODE_TYPE, a name goes under
        // Barcode, as the CODE_128 test does with fromHistory true.
        if (format == null) {
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
        } else {
            intent.putExtra("Barcode", format);
        }
        intent.putExtra("TYPE", "Text");
        intent.putExtra("from", "home");
        // setup() runs create, start and resume, and visible() attaches the window so the preview
        // gets laid out.
        return Robolectric.buildActivity(QrGenerateActivity.class, intent).setup().visible().get();
    }

    /**
     * Assumes the preview holds a BitmapDrawable; any other drawable would fail the cast.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Copies the ARGB pixels into a luminance source and lets MultiFormatReader try every format
     * with TRY_HARDER, so the result also tells which format was drawn; an unreadable image throws
     * and fails the test.
     */
    static Result decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        return new MultiFormatReader().decode(binary, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    /**
     * Sampled where a logo is laid; a 500 by 500 bitmap gives pixel (250, 250).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Lays out a list that was just shown and clicks its row. */
    static void clickRow(RecyclerView list, int position) {
        // Running posted work first makes sure the adapter set on the list is in place before
        // layout.
        ShadowLooper.idleMainLooper();
        // Lists are not laid out on their own here: 1000 wide and at most 200 high, so only the
        // first rows get view holders, and a position beyond them would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the created-codes list holds a row with this content. */
    private static QrHistoryItem awaitCreated(LiveData<List<QrHistoryItem>> data, String content) throws InterruptedException {
        // An observer keeps Room's LiveData active; without one the query never runs and getValue
        // stays null.
        data.observeForever(list -> { });
        // The write happens off the main thread and the new list arrives as a main-looper post, so
        // each round idles the looper and then sleeps; 500 rounds of 10 ms give it about five
        // seconds.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            // getValue is null until the first query result arrives, so that case counts as no
            // rows yet.
            for (QrHistoryItem row : data.getValue() == null ? Collections.<QrHistoryItem>emptyList() : data.getValue()) {
                if (content.equals(row.content)) {
                    return row;
                }
            }
            Thread.sleep(10);
        }
        // The message carries the last list seen, to show what was stored instead.
        throw new AssertionError("no created row for " + content + ": " + data.getValue());
    }

    /**
     * A fresh code from Home, not from history, must both render and be stored as a created-codes
     * row.
     */
    @Test
    public void homeTextRendersAsQrThatDecodesBackAndIsRecorded() throws Exception {
        QrGenerateActivity activity = openEditor(TEXT, null, false);

        Result result = decode(shown(activity.binding.qrImage));
        assertEquals(TEXT, result.getText());
        assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
        assertEquals(View.GONE, MainActivity.mainView.getVisibility());
        // The editor's own view model: the app keeps one view model factory, and with it one
        // application and database, for the whole process.
        QrHistoryItem row = awaitCreated(new ViewModelProvider(activity).get(FavouritesViewModel.class).items, TEXT);
        // The row's format is the type label from the TYPE extra set in openEditor.
        assertEquals("Text", row.format);
    }

    /**
     * A linear format named under the Barcode extra must render wider than tall and decode back as
     * CODE_128.
     */
    @Test
    public void linearFormatFromHistoryRendersAWideBarcode() throws Exception {
        QrGenerateActivity activity = openEditor("CODE128-0042", "CODE_128", true);

        Bitmap bitmap = shown(activity.binding.qrImage);
        assertTrue(bitmap.getWidth() > bitmap.getHeight());
        Result result = decode(bitmap);
        assertEquals("CODE128-0042", result.getText());
        assertEquals(BarcodeFormat.CODE_128, result.getBarcodeFormat());
    }

    @Test
    public void paletteColourRecoloursTheCode() throws Exception {
        // The colour card opens the palette panel; picking row 1 must repaint the dark modules in
        // that row's colour.
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        activity.binding.colorCard.performClick();
        assertEquals(View.VISIBLE, activity.binding.colorFrame.getVisibility());

        clickRow(activity.binding.colorList, 1);

        BackColorItem item = activity.colorListItems.get(1);
        Bitmap bitmap = shown(activity.binding.qrImage);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int dark = 0;
        for (int pixel : pixels) {
            // Only exact matches count, so more than 1000 such pixels shows the modules really
            // took the palette value.
            dark += pixel == item.value ? 1 : 0;
        }
        assertTrue(dark > 1000);
        assertEquals(TEXT, decode(bitmap).getText());
    }

    /**
     * A border frames the code, so a pixel two in from the top-left corner must carry the first
     * border colour while the code still decodes.
     */
    @Test
    public void borderFramesTheCodeInTheChosenColour() throws Exception {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        activity.binding.borderCard.performClick();

        clickRow(activity.binding.borderRecyclerView, 0);

        Bitmap bitmap = shown(activity.binding.qrImage);
        assertEquals(activity.borderColorItems.get(0).color, bitmap.getPixel(2, 2));
        assertEquals(TEXT, decode(bitmap).getText());
    }

    @Test
    public void borderAndColourOnContentTooLongForLevelHWithALogo() throws Exception {
        // 2000 bytes fit a code at level L, which the editor shows, but not at level H.
        QrGenerateActivity activity = openEditor(String.join("", Collections.nCopies(2000, "x")), null, true);
        // Preset logo chosen and confirmed with the tick, so the logo is part of the shown code.
        activity.binding.logoCard.performClick();
        activity.binding.logoFacebook.performClick();
        activity.binding.logoTickLayout.performClick();
        Bitmap shown = shown(activity.binding.qrImage);
        activity.binding.borderCard.performClick();

        clickRow(activity.binding.borderRecyclerView, 0);
        // Bitmap does not override equals, so this asserts the very same bitmap object is still
        // shown: the border left the logo render in place.
        assertEquals(shown, shown(activity.binding.qrImage));

        // A colour renders at level H too, which fails: there is no code to lay the logo on.
        activity.binding.colorCard.performClick();
        clickRow(activity.binding.colorList, 2);
        // qrBitmap is the editor's static rendered code; null means the level H render produced
        // none.
        assertNull(QrGenerateActivity.qrBitmap);
    }

    @Test
    public void pickedBackgroundImageShowsTheCodeInTheForegroundColour() throws Exception {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        // Row 0 of the background list starts a content pick; the result is then handed back with
        // a media Uri.
        activity.binding.backgroundCard.performClick();
        clickRow(activity.binding.backgroundList, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/3")));

        // Light modules are see-through over the picture (white here); dark ones keep the default
        // black, so the code still reads.
        Bitmap code = shown(activity.binding.qrImage);
        // The decoder ignores alpha, so the see-through modules are first laid over white, as a
        // light picture would show them.
        Bitmap onPicture = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(onPicture);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 0, 0, null);
        assertEquals(TEXT, decode(onPicture).getText());
    }

    @Test
    public void presetLogoIsOverlaidKeptByTickAndSurvivesAColourChange() throws Exception {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        // The preset drawable's centre colour is what the preview centre must show once the logo
        // is laid over the code.
        int logoColour = centre(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_facebook));
        activity.binding.logoCard.performClick();

        activity.binding.logoFacebook.performClick();
        assertEquals(logoColour, centre(shown(activity.binding.qrImage)));
        // frameCheck1 marks the chosen preset.
        assertEquals(View.VISIBLE, activity.binding.frameCheck1.getVisibility());

        activity.binding.logoTickLayout.performClick();
        // Confirming the logo sets hasCustomForeground, and the code must still decode with the
        // logo over its middle.
        assertTrue(QrGenerateActivity.hasCustomForeground);
        assertEquals(logoColour, centre(shown(activity.binding.qrImage)));
        assertEquals(TEXT, decode(shown(activity.binding.qrImage)).getText());

        activity.binding.colorCard.performClick();
        // A later colour pick re-renders the code; the logo must stay on top of it.
        clickRow(activity.binding.colorList, 2);
        assertEquals(logoColour, centre(shown(activity.binding.qrImage)));
    }

    @Test
    public void captionMirrorsTheTextAndTakesTheChosenFont() {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        activity.binding.textCard.performClick();
        assertEquals(View.VISIBLE, activity.binding.textFrameLayout.getVisibility());

        activity.binding.textEditText.setText("Scan me");
        assertEquals(View.VISIBLE, activity.binding.someText.getVisibility());
        assertEquals("Scan me", activity.binding.someText.getText().toString());

        activity.binding.poppinsFontLayout.performClick();
        Typeface poppins = activity.binding.someText.getTypeface();
        // Poppins must give a typeface other than the default for the font change to be visible.
        assertNotEquals(Typeface.DEFAULT, poppins);
        activity.binding.textTickLayout.performClick();
        assertEquals(poppins, activity.customTypeface);

        activity.binding.textEditText.setText("");
        assertEquals(View.GONE, activity.binding.someText.getVisibility());
    }

    @Test
    public void pickedGalleryImageIsCroppedSquareAndBecomesTheLogo() throws Exception {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        activity.binding.logoCard.performClick();
        activity.binding.galleryLogo.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A wide picture: red sides around a blue square that the square crop keeps.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The crop square is min(300, 200) = 200 wide and centred at (300 - 200) / 2 = 50, exactly
        // the blue band from x 50 to 249.
        for (int x = 50; x < 250; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        // The picture goes to a real file so its file Uri can be read by the cropper.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The cropper activity runs on its own with the editor's crop intent and must finish with
        // RESULT_OK.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        Bitmap square;
        try (FileInputStream in = new FileInputStream(CropImage.getActivityResult(cropped).getUri().getPath())) {
            square = BitmapFactory.decodeStream(in);
        }
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        // A blue corner pixel proves the crop started at x 50, not at the red edge.
        assertEquals(Color.BLUE, square.getPixel(0, 0));

        // Robolectric's MediaStore hands the editor a stand-in bitmap for the Uri, so the check
        // is that the cropped logo, whatever its pixels, is what the preview now shows.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), cropped);
        Bitmap logo = QrGenerateActivity.croppedBitmap;
        assertEquals(logo.getWidth(), logo.getHeight());
        // framedBitmap is the composed preview, and the shown image must be exactly that object.
        assertEquals(activity.framedBitmap, shown(activity.binding.qrImage));
        assertEquals(TEXT, decode(shown(activity.binding.qrImage)).getText());
    }

    @Test
    public void saveWritesAPngOfTheCodeAndOpensTheSavedScreen() throws Exception {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");

        activity.binding.saveButton.performClick();
        // 1.5 seconds of main-looper time lets delayed posts from the save run.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        Intent saved = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelreria.qrcodegenerator.Activities.SavedActivity", saved.getComponent().getClassName());
        assertEquals("QrGenerate", saved.getStringExtra("from2"));
        File png = new File(saved.getStringExtra("KEY1"));
        // The file goes into a QrGenerator folder, and its PNG must decode back to the text.
        assertTrue(png.getParentFile().getPath().endsWith("QrGenerator"));
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(TEXT, decode(BitmapFactory.decodeStream(in)).getText());
        }
        // KEY carries the file Uri of the same PNG whose path is in KEY1.
        assertEquals(Uri.fromFile(png).toString(), saved.getStringExtra("KEY"));
    }

    @Test
    public void saveThatCannotCreateItsFileStaysInTheEditor() throws Exception {
        // Storage where no file can be made: the app's folder is a link to /proc.
        File pictures = new File(app.getCacheDir(), "storage/" + Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Anything made inside this folder lands in /proc, where file creation fails.
        Files.createSymbolicLink(new File(pictures, "QrGenerator").toPath(), Paths.get("/proc"));
        // Points the public Pictures directory into the cache tree built above.
        ShadowEnvironment.setExternalStoragePublicDirectory(pictures.getParentFile().toPath());
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");

        activity.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        // A failed save starts no activity and only shows the error toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedMediaPermissionOffersTheAppSettings() {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        activity.binding.saveButton.performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked[0]);

        // Both permissions are reported denied straight to the callback, which must show the
        // dialog leading to settings.
        activity.onRequestPermissionsResult(8225, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.open_settings_13).performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's details page through a package Uri.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void backClosesTheOpenPanelThenRestoresTheDefaultsAndLeaves() {
        QrGenerateActivity activity = openEditor(TEXT, null, true);
        activity.binding.colorCard.performClick();
        clickRow(activity.binding.colorList, 3);
        assertNotEquals(Color.BLACK, QrGenerateActivity.foregroundColor);

        activity.onBackPressed();
        assertEquals(View.GONE, activity.binding.colorFrame.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.qrGenEditor.getVisibility());
        assertTrue(!activity.isFinishing());
        activity.binding.colorCard.performClick();
        // Reopening the palette shows all 8 colours again.
        assertEquals(8, activity.binding.colorList.getAdapter().getItemCount());
        // This back closes the reopened panel; the next one leaves.
        activity.onBackPressed();

        activity.onBackPressed();
        // Leaving puts the static foreground colour back to black.
        assertEquals(Color.BLACK, QrGenerateActivity.foregroundColor);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactFormBecomesABusinessCardWithEachValueInItsRow() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ContactContent contact = new ContactContent();
        contact.name = "Ada Lovelace";
        contact.phone = "+44 20 7946 0000";
        contact.company = "Analytical Engines";
        contact.address = "12 St James's Square, London";
        QrContentStore.contact = contact;
        Intent intent = new Intent(app, QrGenerateActivity.class);
        intent.putExtra("TYPE", "Contact");
        intent.putExtra("FROM_HISTORY", false);
        intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
        intent.putExtra("pos", 0);
        intent.putExtra("from", "contactInfo");
        QrGenerateActivity activity = Robolectric.buildActivity(QrGenerateActivity.class, intent).setup().visible().get();

        assertEquals(View.VISIBLE, activity.binding.bcardRelative.getVisibility());
        assertEquals("Ada Lovelace", activity.binding.nameText.getText().toString());
        assertEquals("Analytical Engines", activity.binding.companyText.getText().toString());
        assertEquals("+44 20 7946 0000", activity.binding.numberText.getText().toString());
        assertEquals("12 St James's Square, London", activity.binding.addressText.getText().toString());
        // The card's code encodes the contact's getText output, not the separate fields.
        assertEquals(contact.getText(), decode(shown(activity.binding.bCardImage)).getText());
    }
}
