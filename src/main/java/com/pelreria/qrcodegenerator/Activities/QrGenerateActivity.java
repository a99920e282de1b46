/*
 * Runs a QR and business-card editor. onCreate reads the content from QrContentStore and the
 * intent extras, records it in history unless it came from there, and draws the first code into
 * baseBitmap. It then shows either the plain QR view or one of twelve card designs and gives each
 * panel control to a listener class along with a numeric code. renderQr, createQrBitmap and
 * createColoredQrBitmap re-encode qrContent with ZXing and paint its modules from colour fields,
 * while onActivityResult brings back gallery images for the logo, foreground and background and
 * composes them with the code. Most state sits in public and static fields shared by these methods
 * and the listeners, so sourceFrom and the five colour adapters must be set before renderQr runs.
 */
package com.pelreria.qrcodegenerator.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackDesign2Adapter;
import app.adapters.BackDesign3Adapter;
import app.adapters.BackItemAdapter;
import app.adapters.BorderItemAdapter;
import app.adapters.ColorAdapter;
import app.adapters.SecondColorAdapter;
import app.qr.editor.ClickDispatchListener;
import app.qr.editor.EditorActionListener;
import app.qr.editor.QrGenerateClickListener;
import app.qr.editor.QrPanelClickListener;
import app.qrgenerate.databinding.ActivityQrGenerateBinding;
import app.task.BaseActivity;
import app.task.AppTaskRunnable;

import com.pelreria.qrcodegenerator.R;
import com.pelreria.qrcodegenerator.qrscanner.QRScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.picker.GalleryPicker;
import app.picker.PickerConfig;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import app.ui.ButtonStyler;

import store.QrContentStore;
import generator.QrBitmapFactory;

import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContentWrapper;
import app.content.PhoneContent;
import app.content.SmsContent;
import app.content.TextContent;
import app.content.UrlParser;
import app.content.WifiContent;

import callbacks.BackSelectionCallback;
import callbacks.BorderSelectionCallback;
import callbacks.ImageChoiceCallback;
import callbacks.ImageSelectionCallback;

import app.model.BackColorItem;
import app.model.ColorItem;
import app.model.ImageItem;

import data.QrHistoryWriteTask;
import data.QrHistoryItem;
import data.FavouritesViewModel;
import data.HistoryRepository;

/**
 * Each listener built in onCreate is handed this instance, so the public fields and methods below
 * are reached from those classes as well as from here. The static fields outlive the activity,
 * which is why onBackPressed resets several of them before finishing.
 */
public class QrGenerateActivity
        extends BaseActivity
        implements
        BackSelectionCallback,
        ImageChoiceCallback,
        ImageSelectionCallback,
        BorderSelectionCallback {
    /**
     * Colour of dark modules in createQrBitmap, and the dark colour that the background-image path
     * copies into darkColor. The foreground-image path sets it to 0xFFFFFF, and because the field
     * is static that value persists until onBackPressed restores savedForegroundColor.
     */
    public static int foregroundColor = Color.BLACK;
    /**
     * Colour of light modules in createQrBitmap, and the stroke colour addRoundedFrame gets when a
     * cropped logo is framed. onBackPressed restores it to savedBackgroundColor.
     */
    public static int backgroundColor = Color.WHITE;
    /**
     * The text every encoder here turns into a code. onCreate fills it from QrContentStore only
     * when the store holds content; otherwise, being static, it keeps its last value.
     */
    public static String qrContent;
    /**
     * Set in onCreate to the card image or the QR image by id, according to sourceFrom. The
     * background-image result draws on it directly rather than through binding.
     */
    public static ImageView qrImageView;
    public static TextView captionView;
    public static Bitmap logoBitmap;
    /**
     * Output of renderQr; it becomes null, and the shown image is cleared, when encoding fails.
     */
    public static Bitmap qrBitmap;
    /**
     * The code built by createQrBitmap after a foreground image is picked; it is drawn over that
     * image, which is set as the view's background.
     */
    public static Bitmap qrBitmapWithBackground;
    /**
     * Holds the image last loaded by any of the three gallery paths or by the crop result, so it
     * is overwritten by whichever ran most recently.
     */
    public static Bitmap pickedBitmap;
    public static Bitmap croppedBitmap;
    public static Bitmap coloredQrBitmap;
    public static Bitmap exportBitmap;
    public static boolean hasCustomBackground;
    public static boolean hasCustomForeground;

    public ColorAdapter colorAdapter;
    public SecondColorAdapter secondColorAdapter;
    public BackItemAdapter backItemAdapter;
    public BackDesign2Adapter backDesign2Adapter;
    public BackDesign3Adapter backDesign3Adapter;
    public BorderItemAdapter borderAdapter;
    /**
     * Set from outside this listing, if at all; nothing shown here reads it.
     */
    public File savedFile;
    /**
     * Derived in saveHistory from the clock as HHmmss, so it ranges from 0 to 235959. Example: a
     * save at 09:05:07 parses "090507" as 90507. Two saves in the same second, or at the same
     * clock time on different days, get the same id.
     */
    public int historyId;
    public ActivityQrGenerateBinding binding;
    /**
     * Inputs of createColoredQrBitmap: light modules take lightColor and dark modules take
     * darkColor. They must be assigned before each call, as the background-image path does.
     */
    public int lightColor;
    public int darkColor;
    /**
     * Copies of the colours passed to the latest renderQr call, kept after the method returns.
     */
    public int renderLightColor;
    public int renderDarkColor;
    public int storedColor;
    public boolean isLogoAdded;
    public int storedStyle;
    public boolean isCaptionAdded;
    public int qrWidth;
    public boolean textAdded;
    public int qrHeight;
    public Bitmap baseBitmap;
    /**
     * renderQr sets this to 0 on every call.
     */
    public int resetFlag;
    public Bitmap shareBitmap;
    /**
     * When non-zero, renderQr sets this drawable resource as the QR or card view's background
     * before drawing the code; it takes precedence over frameDrawable. onBackPressed zeroes it.
     */
    public int appliedForegroundRes;
    public Bitmap framedBitmap;
    public int storedResource;
    public Bitmap cardBitmap;
    /**
     * Paint colour for drawCaption. 0 means none has been chosen, and the resource colour
     * txt_Color is used instead.
     */
    public int captionColor;
    public Uri pickedUri;
    public Uri savedUri;
    /**
     * The last matrix any of the three encoders produced. renderQr and createColoredQrBitmap read
     * their module colours from this field right after assigning it.
     */
    public BitMatrix bitMatrix;
    public int textColorIndex;
    public String committedCaption;
    /**
     * Pixel array shared by renderQr and createColoredQrBitmap. Each call reallocates it as
     * qrWidth times qrHeight ints, so a 500 by 500 matrix takes 250000 entries.
     */
    public int[] pixelBuffer;
    public String languageCode;
    public String contactName;
    public String contactCompany;
    public String contactEmail;
    public String contactPhone;
    /**
     * The "from" extra. The value "contactInfo" sends every render to the card image; any other
     * value uses the QR image. Many methods call equals on it, so it must be non-null.
     */
    public String sourceFrom;
    public String barcodeTypeName;
    public String contactTitle;
    public String contactWebsite;
    /**
     * The format for baseBitmap in onCreate. The colour, foreground and background renders always
     * encode QR_CODE, whatever this holds.
     */
    public BarcodeFormat barcodeFormat;
    public Animation fadeAnimation;
    /**
     * Hold the picked foreground and background images as drawables set behind the code's image
     * view.
     */
    public BitmapDrawable foregroundDrawable;
    public BitmapDrawable backgroundDrawable;
    /**
     * renderQr's fallback background when appliedForegroundRes is 0; onBackPressed sets it to
     * null.
     */
    public BitmapDrawable frameDrawable;
    public Typeface regularTypeface;
    /**
     * The typeface drawCaption paints with; null means Typeface.DEFAULT.
     */
    public Typeface customTypeface;
    /**
     * The text panel's tab slide; the colour panel's tabs use fadeAnimation.
     */
    public Animation slideAnimation;
    /**
     * True while a logo (a preset or one from the gallery) is chosen in the open logo panel, so
     * that the tick applies it.
     */
    public boolean logoChosen;
    /**
     * The colours confirmed in the colour panel, restored when the panel or the foreground panel
     * is cancelled after a logo; 0 when none.
     */
    public int selectedForegroundColor;
    public int selectedBackgroundColor;
    /**
     * The preset picked in the foreground and in the background image panel.
     */
    public int selectedForegroundRes;
    public int selectedBackgroundRes;
    /**
     * The colour of the border last picked in the border panel.
     */
    public int borderColor;
    public int savedForegroundColor = Color.BLACK;
    public int savedBackgroundColor = Color.WHITE;
    /**
     * Sizes in dp that addRoundedFrame converts to pixels for the cropped logo. At density 2.0 the
     * corner radius becomes 80 px and the stroke 50 px.
     */
    public int frameRadius = 40;
    public int frameStrokeWidth = 25;

    /**
     * Palette colour ints in the signed decimal form Java gives Color values. The gradient fields
     * below take their values from these at construction, so changing a palette field later does
     * not change them.
     */
    public int paletteColor1 = -57241;
    public int paletteColor2 = -12688641;
    public int paletteColor3 = -58168;
    public int paletteColor4 = -12448548;
    public int paletteColor5 = -32244;
    public int paletteColor6 = -8257281;
    public int paletteColor7 = -44769;
    public int paletteColor8 = -16757041;
    public int paletteColor9 = -509021;
    public int paletteColor10 = -6333746;
    public int paletteColor11 = -16733185;
    public int paletteColor12 = -13702056;
    public int paletteColor13 = -16270136;
    public int paletteColor14 = -1031389;
    public int paletteColor15 = -13275296;
    public int paletteColor16 = -3455119;
    public int paletteColor17 = -11295;
    public int paletteColor18 = -2235395;
    public int paletteColor19 = -2820874;
    public int paletteColor20 = -2046980;
    public int paletteColor21 = -3085313;
    public int paletteColor22 = -144399;
    public int paletteColor23 = -404045;
    public int paletteColor24 = -138791;
    public int paletteColor25 = -4980840;
    public int paletteColor26 = -8482;
    public int paletteColor27 = -2109185;
    public int paletteColor28 = -4140289;
    public int paletteColor29 = -2293824;
    public int paletteColor30 = -23645;
    public int paletteColor31 = -5680;
    public int paletteColor32 = -16900;
    public int paletteColor33 = -29501;
    public int paletteColor34 = -3932176;
    public int paletteColor35 = -15175;
    public int paletteColor36 = -7277825;
    public int paletteColor37 = -7270;
    public int paletteColor38 = -8482;
    public int paletteColor39 = -9307;
    public int paletteColor40 = -5309697;

    /**
     * EditorActionListener's names for the palette: eight start/end pairs from the saturated
     * colours 1-16, eight from the pastels 17-32, and eight more ends from 33-40.
     */
    public int gradientStart1 = paletteColor1, gradientEnd1 = paletteColor2;
    public int gradientStart2 = paletteColor3, gradientEnd2 = paletteColor4;
    public int gradientStart3 = paletteColor5, gradientEnd3 = paletteColor6;
    public int gradientStart4 = paletteColor7, gradientEnd4 = paletteColor8;
    public int gradientStart5 = paletteColor9, gradientEnd5 = paletteColor10;
    public int gradientStart6 = paletteColor11, gradientEnd6 = paletteColor12;
    public int gradientStart7 = paletteColor13, gradientEnd7 = paletteColor14;
    public int gradientStart8 = paletteColor15, gradientEnd8 = paletteColor16;
    public int secondGradientStart1 = paletteColor17, secondGradientEnd1 = paletteColor18;
    public int secondGradientStart2 = paletteColor19, secondGradientEnd2 = paletteColor20;
    public int secondGradientStart3 = paletteColor21, secondGradientEnd3 = paletteColor22;
    public int secondGradientStart4 = paletteColor23, secondGradientEnd4 = paletteColor24;
    public int secondGradientStart5 = paletteColor25, secondGradientEnd5 = paletteColor26;
    public int secondGradientStart6 = paletteColor27, secondGradientEnd6 = paletteColor28;
    public int secondGradientStart7 = paletteColor29, secondGradientEnd7 = paletteColor30;
    public int secondGradientStart8 = paletteColor31, secondGradientEnd8 = paletteColor32;
    public int thirdGradientEnd1 = paletteColor33, thirdGradientEnd2 = paletteColor34, thirdGradientEnd3 = paletteColor35, thirdGradientEnd4 = paletteColor36;
    public int thirdGradientEnd5 = paletteColor37, thirdGradientEnd6 = paletteColor38, thirdGradientEnd7 = paletteColor39, thirdGradientEnd8 = paletteColor40;

    /**
     * Swatch lists for the editor panels. onBackPressed empties the five colour-panel lists and
     * textColorItems when it closes their panels. The foreground, border and background-image
     * lists are not touched there.
     */
    public ArrayList<BackColorItem> colorListItems = new ArrayList<>();
    public ArrayList<BackColorItem> colorItems = new ArrayList<>();
    public ArrayList<BackColorItem> frameItems = new ArrayList<>();
    public ArrayList<BackColorItem> logoItems = new ArrayList<>();
    public ArrayList<BackColorItem> backgroundItems = new ArrayList<>();
    public ArrayList<ColorItem> textColorItems = new ArrayList<>();
    public ArrayList<ImageItem> foregroundImageItems = new ArrayList<>();
    public ArrayList<ColorItem> borderColorItems = new ArrayList<>();
    public ArrayList<ImageItem> backImageItems = new ArrayList<>();

    /**
     * Returns a copy of bitmap with rounded corners and a stroked border of color. cornerRadius
     * and frameWidth are in dp and are converted with the display density, so the same call gives
     * thicker lines on denser screens. The context is used only for those display metrics.
     */
    public static Bitmap addRoundedFrame(Bitmap bitmap, int color, int cornerRadius, int frameWidth, Context context) {

        // A new ARGB_8888 bitmap starts fully transparent, so the clipped corners stay
        // transparent.
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, frameWidth, context.getResources().getDisplayMetrics());
        int cornerRadiuss = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, context.getResources().getDisplayMetrics());

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawARGB(0, 0, 0, 0);
        // This white rounded rectangle serves as a mask: with SRC_IN set next, the source bitmap
        // is kept only where the mask has already painted, which trims the four corners.
        canvas.drawRoundRect(rectF, cornerRadiuss, cornerRadiuss, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used for source and destination, so the image is copied one to one
        // without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        // The border is drawn after the mask step and with the SRC_IN mode still on the paint. It
        // is centred on the bitmap's edge, so only about its inner half falls inside. Example: a
        // 25 dp stroke at density 3 is 75 px wide, and about 37 px of it shows.
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        canvas.drawRoundRect(rectF, cornerRadiuss, cornerRadiuss, paint);

        return bmp;
    }

    /**
     * Returns a new bitmap that holds qrBitmap with the logo centred on top and scaled to one
     * sixth of each side. The parameter hides the static qrBitmap field, so the field is neither
     * read nor changed here.
     */
    public static Bitmap overlayLogo(Bitmap logo, Bitmap qrBitmap) {
        Bitmap bmOverlay = Bitmap.createBitmap(qrBitmap.getWidth(), qrBitmap.getHeight(), qrBitmap.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        Matrix matrix = new Matrix();
        canvas.drawBitmap(qrBitmap, matrix, null);

        // The float is cast to int before dividing, so this is integer division. Example: a 500 by
        // 500 code gives an 83 by 83 logo at left 208, top 208, covering about 2.8 percent of the
        // area.
        float logoScaleRatio = 6;
        int newLogoWidth = canvasWidth / (int) logoScaleRatio;
        int newLogoHeight = canvasHeight / (int) logoScaleRatio;
        // The logo is forced to the canvas's proportions, so a non-square logo on a square code
        // becomes square.
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, newLogoWidth, newLogoHeight, true);
        int logoLeft = (canvasWidth - scaledLogo.getWidth()) / 2;
        int logoTop = (canvasHeight - scaledLogo.getHeight()) / 2;

        canvas.drawBitmap(scaledLogo, logoLeft, logoTop, null);

        return bmOverlay;
    }

    /**
     * Re-encodes qrContent as a QR code and shows it with dark modules in darkColor and light ones
     * in lightColor, in the card or QR view chosen by sourceFrom. It also puts the chosen
     * background resource or frame drawable behind the image, stores the result in qrBitmap, and
     * refreshes the five colour-list adapters. Those adapters must exist before the first call.
     */
    public final void renderQr(int darkColor, int lightColor) {
        // The background is set before encoding, so it stays in place even when encoding fails and
        // the image is cleared.
        if (appliedForegroundRes != 0) {
            if (sourceFrom.equals("contactInfo")) {
                binding.bCardImage.setBackgroundResource(appliedForegroundRes);
            } else {
                binding.qrGeneratedImage.setBackgroundResource(appliedForegroundRes);
            }
        } else if (frameDrawable != null) {
            if (sourceFrom.equals("contactInfo")) {
                binding.bCardImage.setBackground(frameDrawable);
            } else {
                binding.qrGeneratedImage.setBackground(frameDrawable);
            }
        }
        resetFlag = 0;

        renderLightColor = lightColor;
        renderDarkColor = darkColor;

        Bitmap bitmap = null;
        BitMatrix matrix = null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // Level H keeps the code readable with roughly thirty percent of its codewords
            // damaged, which leaves room for a centred logo. MARGIN 3 sets a three-module quiet
            // zone.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 3);

            // ZXing scales the matrix up to the requested 500 by 500, so the module grid is padded
            // to fill it and the result is at least that size.
            matrix = new MultiFormatWriter().encode(qrContent, BarcodeFormat.QR_CODE, 500, 500, hints);
            bitMatrix = matrix;
        } catch (IllegalArgumentException | WriterException e) {
            // encoding failed, the image is cleared below
        }

        // When the content was null-free but unencodable, matrix stays null, bitmap stays null,
        // and setImageBitmap(null) below empties the view.
        if (matrix != null) {
            qrWidth = matrix.getWidth();
            qrHeight = matrix.getHeight();
            pixelBuffer = new int[qrWidth * qrHeight];

            for (int y = 0; y < qrHeight; y++) {
                int offset = qrWidth * y;
                for (int x = 0; x < qrWidth; x++) {
                    // Rows are laid out one after another, so the pixel at (x, y) sits at index y
                    // times width plus x. Example: with width 500, pixel (3, 2) goes to index
                    // 1003.
                    pixelBuffer[offset + x] = bitMatrix.get(x, y) ? darkColor : lightColor;
                }
            }

            bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelBuffer, 0, qrWidth, 0, 0, qrWidth, qrHeight);
        }
        qrBitmap = bitmap;

        if (sourceFrom.equals("contactInfo")) {
            binding.bCardImage.setImageBitmap(qrBitmap);
        } else {
            binding.qrGeneratedImage.setImageBitmap(qrBitmap);
        }

        // Each colour list is rebound after every render, not only the list that started it.
        colorAdapter.notifyDataSetChanged();
        secondColorAdapter.notifyDataSetChanged();
        backItemAdapter.notifyDataSetChanged();
        backDesign2Adapter.notifyDataSetChanged();
        backDesign3Adapter.notifyDataSetChanged();
    }

    /**
     * Encodes qrContent in the same way as renderQr, but colours the modules from the static
     * foregroundColor and backgroundColor and returns the bitmap without showing it. It returns
     * null when encoding fails, and it updates bitmatrix as a side effect.
     */
    public final Bitmap createQrBitmap() {
        BitMatrix matrix;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 3); // margin
            matrix = new MultiFormatWriter().encode(qrContent, BarcodeFormat.QR_CODE, 500, 500, hints);
            bitMatrix = matrix;
        } catch (IllegalArgumentException | WriterException e) {
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();

        // Create an array to hold the pixels for the QR code image
        int[] pixels = new int[width * height];

        // Loop through each pixel in the BitMatrix object
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set pixels use the foreground color, the others the background color
                pixels[offset + x] = bitMatrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }

        // Create a new QR code image with the specified dimensions
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Draws view into a bitmap of its current size and returns the smallest rectangle holding
     * every pixel with non-zero alpha, so transparent margins around a card are trimmed. The view
     * must already be laid out: a width or height of 0 makes Bitmap.createBitmap throw. Each pixel
     * is read one at a time, so a 1000 by 600 view costs 600000 reads.
     */
    public final Bitmap cropViewToContent(View view) {
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);

        // The bounds start inverted, with min at the size and max at -1, so the first visible
        // pixel sets all four. If none is found, the check below sees max below min.
        int minX = bmp.getWidth(), minY = bmp.getHeight(), maxX = -1, maxY = -1;

        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                int alpha = (bmp.getPixel(x, y) >> 24) & 0xff;
                if (alpha > 0) { // pixel is not transparent
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }

        if (maxX < minX || maxY < minY) {
            // no visible pixels found
            return null;
        }
        // Both ends are inclusive, hence the plus one. Example: visible columns 10 to 989 give a
        // width of 980.
        return Bitmap.createBitmap(bmp, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    /**
     * Queues a history row built from content, type name and format name on QRScanner.executor, so
     * the write happens off the calling thread. Any exception while building it is printed and
     * ignored, and the screen carries on without a history entry.
     */
    public final void saveHistory(String content, String typeNmae, String barcodeFormatName) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("HHmmss");
            String currentTime = inputFormat.format(new Date());
            // The six digits always fit in an int, since the largest value, 235959, is well under
            // Integer.MAX_VALUE.
            historyId = Integer.parseInt(currentTime);

            Log.d("qqq", "saveHistory: " + historyId);

            long unixTime = new Date().getTime() / 1000;

            Application application = getApplication();

            ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            // The provider is scoped to this activity, so repeated calls return the same
            // FavouritesViewModel for as long as the activity lives.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, instance);
            FavouritesViewModel favouritesViewModel = viewModelProvider.get(FavouritesViewModel.class);

            QrHistoryItem favouriteItems = new QrHistoryItem(historyId, content, typeNmae, barcodeFormatName);
            HistoryRepository repository = favouritesViewModel.repository;
            QRScanner.executor.execute(new QrHistoryWriteTask(repository, favouriteItems, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a mutable copy of bitmap with the text of the given TextView drawn once, centred
     * horizontally, near the bottom. Size comes from someText and the colour from captionColor;
     * the typeface comes from customTypeface. The text is not wrapped, so a line wider than the
     * bitmap is cut at its edges.
     */
    public final Bitmap drawCaption(Context context, Bitmap bitmap, TextView string) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Configure bitmap
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // getConfig can report null for some bitmaps, and copy needs a concrete config; ARGB_8888
        // is used then.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // Build our bitmap
        Bitmap scaleBitmap = bitmap.copy(bitmapConfig, true);
        final Canvas canvas = new Canvas(scaleBitmap);

        // New paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Draw into bitmap
        float txtSize;
        // getTextSize returns pixels, so the caption matches the on-screen preview at its current
        // scale, not the bitmap's resolution.
        txtSize = binding.someText.getTextSize();
        paint.setTextSize(txtSize);

        if (captionColor == 0) {
            paint.setColor(getResources().getColor(R.color.txt_Color));
        } else {
            paint.setColor(captionColor);
        }

        if (customTypeface == null) {
            paint.setTypeface(Typeface.DEFAULT);
        } else {
            paint.setTypeface(customTypeface);
        }
        // A one-pixel white shadow offset downward keeps dark text visible on dark modules.
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);

        Rect bounds = new Rect();
        paint.getTextBounds(string.getText().toString(), 0, string.getText().toString().length(), bounds);
        int x;

        // Center the text
        x = (scaleBitmap.getWidth() / 2);

        // Calculate Y (With a little margin)
        int y = scaleBitmap.getHeight() - 25;

        // Draw the text on bitmap
        canvas.drawText(string.getText().toString(), x, y, paint);

        return scaleBitmap;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReady) {
        super.onActivityResult(requestCode, resultCode, imageReady);

        // Image picked for the logo
        if (requestCode == 100) {
            if (requestCode == 100 && resultCode == RESULT_OK && imageReady != null) {

                // The picker is started with maxSize 1, so this loop normally runs once. Each
                // image it does return starts its own crop.
                for (Uri image : GalleryPicker.getImages(imageReady)) {

                    Uri uri = image;
                    pickedUri = uri;

                    // set the aspect ratio and guidelines of the cropping frame
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    // A fixed 1:1 ratio makes the crop square, so the later scaling in overlayLogo
                    // keeps its shape on a square code.
                    cropImageOptions.aspectRatioX = 1;
                    cropImageOptions.aspectRatioY = 1;

                    // lock the cropping frame in the box
                    cropImageOptions.fixAspectRatio = true;

                    cropImageOptions.validate();
                    cropImageOptions.validate();

                    // start cropping activity for pre-acquired image saved on the device
                    Intent intent = new Intent();
                    intent.setClass(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // These extras use the cropper library's own keys, so CropImageActivity finds
                    // the source and options, and its reply carries the result under
                    // CROP_IMAGE_EXTRA_RESULT.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop reply returns under 203, which is handled after this chain.
                    startActivityForResult(intent, 203);
                }
            }
        } else if (requestCode == 200) {
            // Image picked for the foreground
            if (requestCode == 200 && resultCode == RESULT_OK && imageReady != null) {

                for (Uri image : GalleryPicker.getImages(imageReady)) {

                    pickedUri = image;
                    try {
                        // Get bitmap from uri
                        pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedUri);

                        foregroundDrawable = new BitmapDrawable(getResources(), pickedBitmap);

                        // 0xFFFFFF has alpha 0, so the dark modules become transparent and the
                        // picked image shows through them. Light modules keep backgroundColor. The
                        // static value stays in effect for later calls to createQrBitmap.
                        foregroundColor = 0xFFFFFF;
                        qrBitmapWithBackground = createQrBitmap();
                        if (sourceFrom.equals("contactInfo")) {
                            binding.bCardImage.setImageBitmap(qrBitmapWithBackground);
                            binding.bCardImage.setBackground(foregroundDrawable);
                        } else {
                            binding.qrGeneratedImage.setImageBitmap(qrBitmapWithBackground);
                            binding.qrGeneratedImage.setBackground(foregroundDrawable);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 300) {
            // Image picked for the background
            if (requestCode == 300 && resultCode == RESULT_OK && imageReady != null) {

                for (Uri image : GalleryPicker.getImages(imageReady)) {

                    pickedUri = image;
                    try {
                        // Get bitmap from uri
                        pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedUri);

                        backgroundDrawable = new BitmapDrawable(getResources(), pickedBitmap);

                        // Light modules become fully transparent (alpha 0) and dark modules take
                        // the static foregroundColor. The picked image, set as the view
                        // background, therefore shows only through the light areas. The values go
                        // into the instance fields that createColoredQrBitmap reads, so they must
                        // be set before that call.
                        lightColor = 0xFFFFFF;
                        darkColor = foregroundColor;
                        coloredQrBitmap = createColoredQrBitmap();
                        qrImageView.setImageBitmap(coloredQrBitmap);
                        qrImageView.setBackground(backgroundDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Crop it and get the cropped image
        if (requestCode == 203) {

            CropImage.ActivityResult result;
            if (imageReady != null) {
                result = (CropImage.ActivityResult) imageReady.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            } else {
                result = null;
            }
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the reply carries the result extra, so result is non-null here.
                Uri resultUri = result.getUri();

                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    pickedBitmap = bitmap;
                    croppedBitmap = bitmap;

                    // The cropped image is rounded with the dp frame sizes and stroked in
                    // backgroundColor.
                    Bitmap roundedQrCodeBitmap = addRoundedFrame(bitmap, backgroundColor, frameRadius, frameStrokeWidth, getApplicationContext());

                    // Here the framed crop is the logo and baseBitmap is the code, so the logo is
                    // placed over the code built in onCreate rather than over any recoloured
                    // render. baseBitmap must be non-null.
                    framedBitmap = overlayLogo(roundedQrCodeBitmap, baseBitmap);

                    if (sourceFrom.equals("contactInfo")) {
                        binding.bCardImage.setImageBitmap(framedBitmap);
                    } else {
                        binding.qrGeneratedImage.setImageBitmap(framedBitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                result.getError();
            }
        }
    }

    @Override
    public final void onBackPressed() {

        if (binding.colorFrame.getVisibility() == View.VISIBLE) {
            binding.colorFrame.setVisibility(View.GONE);
            // The panel fills these lists each time it opens; its cross and tick clear them, and
            // so must Back, or the next opening shows every swatch twice.
            colorListItems.clear();
            colorItems.clear();
            frameItems.clear();
            logoItems.clear();
            backgroundItems.clear();
            binding.qrGenEditor.setVisibility(View.VISIBLE);
            binding.frameNameLayout.setVisibility(View.INVISIBLE);
            binding.qrActionBar.setVisibility(View.VISIBLE);
        } else if (binding.foregroundFrame.getVisibility() == View.VISIBLE) {
            binding.foregroundFrame.setVisibility(View.GONE);
            binding.qrGenEditor.setVisibility(View.VISIBLE);
            binding.frameNameLayout.setVisibility(View.INVISIBLE);
            binding.qrActionBar.setVisibility(View.VISIBLE);
        } else if (binding.backgroundFrame.getVisibility() == View.VISIBLE) {
            binding.backgroundFrame.setVisibility(View.GONE);
            binding.qrGenEditor.setVisibility(View.VISIBLE);
            binding.frameNameLayout.setVisibility(View.INVISIBLE);
            binding.qrActionBar.setVisibility(View.VISIBLE);
        } else if (binding.logoFrame.getVisibility() == View.VISIBLE) {
            binding.logoFrame.setVisibility(View.GONE);
            binding.qrGenEditor.setVisibility(View.VISIBLE);
            binding.frameNameLayout.setVisibility(View.INVISIBLE);
            binding.qrActionBar.setVisibility(View.VISIBLE);
        } else if (binding.textFrameLayout.getVisibility() == View.VISIBLE) {
            binding.textFrameLayout.setVisibility(View.GONE);
            textColorItems.clear();
            binding.qrGenEditor.setVisibility(View.VISIBLE);
            binding.frameNameLayout.setVisibility(View.INVISIBLE);
            binding.qrActionBar.setVisibility(View.VISIBLE);
        } else if (binding.borderFrame.getVisibility() == View.VISIBLE) {
            binding.borderFrame.setVisibility(View.GONE);
            binding.qrGenEditor.setVisibility(View.VISIBLE);
            binding.frameNameLayout.setVisibility(View.INVISIBLE);
            binding.qrActionBar.setVisibility(View.VISIBLE);
        } else {
            // These fields are static and would carry into the next editor opened; resetting them
            // here makes it start from savedForegroundColor and savedBackgroundColor, black and
            // white unless changed.
            foregroundColor = savedForegroundColor;
            backgroundColor = savedBackgroundColor;
            appliedForegroundRes = 0;
            frameDrawable = null;
            hasCustomBackground = false;
            textAdded = false;
            hasCustomForeground = false;
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrGenerateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sourceFrom = getIntent().getStringExtra("from");

        languageCode = Locale.getDefault().getLanguage();
        // Mirrors the back arrow horizontally for Arabic and Persian, which are laid out right to
        // left.
        if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
            binding.qrGenBack.setScaleX(-1);
        }

        if (sourceFrom.equals("contactInfo")) {
            qrImageView = findViewById(R.id.bCard_IMG);
        } else {
            qrImageView = findViewById(R.id.qr_generated_IMG);
        }
        captionView = findViewById(R.id.some_text);
        // MainActivity.mainView is static, and it must have been assigned before this activity
        // opens.
        MainActivity.mainView.setVisibility(View.GONE);

        // load the logos offered in the logo panel
        Bitmap facebookLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_facebook);
        Bitmap messengerLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_messenger);
        Bitmap instaLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_insta);
        Bitmap whatsappLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_whatsapp);
        Bitmap twitterLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_twitter);
        Bitmap tiktokLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_tiktok);
        Bitmap viberLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_viber);
        Bitmap spotifyLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_spotify);
        Bitmap linkedinLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_linkedin);
        Bitmap wechatLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_wechat);
        Bitmap telegramLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_telegram);
        Bitmap snapchatLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_snapchat);
        Bitmap skypeLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_skype);
        Bitmap logoOne = BitmapFactory.decodeResource(getResources(), R.drawable.logo_1);
        Bitmap logoTwo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_2);
        Bitmap logoThree = BitmapFactory.decodeResource(getResources(), R.drawable.logo_3);
        Bitmap logoFour = BitmapFactory.decodeResource(getResources(), R.drawable.logo_4);
        Bitmap logoFive = BitmapFactory.decodeResource(getResources(), R.drawable.logo_5);
        Bitmap logoSix = BitmapFactory.decodeResource(getResources(), R.drawable.logo_6);

        barcodeFormat = (BarcodeFormat) getIntent().getSerializableExtra("BARCODE_TYPE");

        // Only the getContent calls affect state; the getInstance calls return an instance that
        // nothing reads.
        QrContentStore.getInstance().getClass();
        if (QrContentStore.getContent() != null) {
            QrContentStore.getInstance().getClass();
            qrContent = QrContentStore.getContent().getText();
        }

        boolean fromHistory = getIntent().getBooleanExtra("FROM_HISTORY", false);

        // Without a BARCODE_TYPE extra, the format comes from the "Barcode" string. Enum.valueOf
        // throws IllegalArgumentException for an unknown name and NullPointerException when the
        // extra is absent.
        if (barcodeFormat != null) {
            // Concatenating with "" stores the enum's string form, its constant name such as
            // QR_CODE, in the history row.
            barcodeTypeName = barcodeFormat + "";
        } else {
            barcodeTypeName = getIntent().getStringExtra("Barcode");
            barcodeFormat = BarcodeFormat.valueOf(barcodeTypeName);
        }

        String type = getIntent().getStringExtra("TYPE");

        // Each case casts the stored content to the type it expects, and the cast throws
        // ClassCastException if the store holds a different type. Only the Url case catches it,
        // with a toast. A type string that matches no case saves no history.
        if (type != null && !type.isEmpty()) {
            switch (type) {
                case "Text":
                    QrContentStore.getInstance().getClass();
                    ((TextContent) QrContentStore.getContent()).getClass();

                    // Content reopened from history is not saved again, so a history entry does
                    // not copy itself on every view.
                    if (!fromHistory)
                        saveHistory(qrContent, "Text", barcodeTypeName);
                    break;

                case "Url":
                    try {
                        QrContentStore.getInstance().getClass();
                        ((UrlParser) QrContentStore.getContent()).getUrl();
                    } catch (Exception e) {
                        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                    if (!fromHistory)
                        saveHistory(qrContent, "Url", barcodeTypeName);
                    break;

                case "Email":
                    QrContentStore.getInstance().getClass();
                    ((EmailContent) QrContentStore.getContent()).getClass();

                    QrContentStore.getInstance().getClass();
                    ((EmailContent) QrContentStore.getContent()).getClass();

                    QrContentStore.getInstance().getClass();
                    ((EmailContent) QrContentStore.getContent()).getClass();
                    if (!fromHistory)
                        saveHistory(qrContent, "Email", barcodeTypeName);
                    break;

                case "Phone":
                    QrContentStore.getInstance().getClass();
                    ((PhoneContent) QrContentStore.getContent()).getClass();
                    if (!fromHistory)
                        saveHistory(qrContent, "Phone", barcodeTypeName);
                    break;

                case "Sms":
                    QrContentStore.getInstance().getClass();
                    ((SmsContent) QrContentStore.getContent()).getClass();

                    QrContentStore.getInstance().getClass();
                    ((SmsContent) QrContentStore.getContent()).getClass();
                    if (!fromHistory)
                        saveHistory(qrContent, "Sms", barcodeTypeName);
                    break;

                case "Contact":
                    QrContentStore.getInstance().getClass();
                    // These assignments fill the card rows shown in the switch below; a null or
                    // empty value leaves its row hidden.
                    contactTitle = ((ContactContent) QrContentStore.getContent()).getTitle();

                    QrContentStore.getInstance().getClass();
                    contactWebsite = ((ContactContent) QrContentStore.getContent()).getWebsite();

                    QrContentStore.getInstance().getClass();
                    ((ContactContent) QrContentStore.getContent()).getClass();

                    QrContentStore.getInstance().getClass();
                    contactName = ((ContactContent) QrContentStore.getContent()).getName();

                    // The card shows contactCompany in its phone row and contactPhone in its
                    // address row, so they take the phone number and the address.
                    QrContentStore.getInstance().getClass();
                    contactCompany = ((ContactContent) QrContentStore.getContent()).getPhone();

                    QrContentStore.getInstance().getClass();
                    contactEmail = ((ContactContent) QrContentStore.getContent()).getEmail();

                    QrContentStore.getInstance().getClass();
                    contactPhone = ((ContactContent) QrContentStore.getContent()).address;
                    if (!fromHistory)
                        saveHistory(qrContent, "Contact", barcodeTypeName);
                    break;

                case "Event":
                    QrContentStore.getInstance().getClass();
                    ((EventContentWrapper) QrContentStore.getContent()).getEvent().getClass();
                    if (!fromHistory)
                        saveHistory(qrContent, "Event", barcodeTypeName);
                    break;

                case "Social":
                    QrContentStore.getInstance().getClass();
                    ((UrlParser) QrContentStore.getContent()).getUrl();
                    if (!fromHistory)
                        saveHistory(qrContent, "Social", barcodeTypeName);
                    break;

                case "Unknown":
                    QrContentStore.getInstance().getClass();
                    ((TextContent) QrContentStore.getContent()).getClass();
                    if (!fromHistory)
                        saveHistory(qrContent, "Unknown", barcodeTypeName);
                    break;

                case "Wifi":
                    QrContentStore.getInstance().getClass();
                    ((WifiContent) QrContentStore.getContent()).getClass();

                    QrContentStore.getInstance().getClass();
                    ((WifiContent) QrContentStore.getContent()).getClass();

                    QrContentStore.getInstance().getClass();
                    ((WifiContent) QrContentStore.getContent()).getClass();
                    if (!fromHistory)
                        saveHistory(qrContent, "Wifi", barcodeTypeName);
                    break;

            }
        }

        try {
            // QrBitmapFactory builds the first image in barcodeFormat, which need not be QR_CODE.
            // If it throws WriterException, baseBitmap stays null, and both the logo crop and the
            // save path depend on it.
            baseBitmap = QrBitmapFactory.createBarcodeBitmap(qrContent, this, barcodeFormat);
            if (sourceFrom.equals("contactInfo")) {
                binding.bCardImage.setImageBitmap(baseBitmap);
            } else {
                binding.qrGeneratedImage.setImageBitmap(baseBitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (sourceFrom.equals("contactInfo")) {

            binding.qrMainLayout.setVisibility(View.GONE);
            binding.bcardRelative.setVisibility(View.VISIBLE);
            // pos picks one of twelve designs, numbered 0 to 11, with 0 as the default. Any other
            // value matches no case, so neither the background nor the rows are set. Each design
            // sets its background image, then shows and colours only the rows whose field is
            // non-empty.
            int pos = getIntent().getIntExtra("pos", 0);
            switch (pos) {
                case 0: {

                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        // 0 is View.LAYOUT_DIRECTION_LTR, which keeps the card's rows left to
                        // right under an RTL locale.
                        binding.bcardRelative.setLayoutDirection(0);
                    }
                    // Design 0 uses orange for the name and every icon, and white for the
                    // remaining text.
                    binding.blackImage.setImageResource(R.drawable.bg_card9);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_orange, binding.nameText);
                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }

                // Designs 1 through 6 and 11 differ only in the background image and use white for
                // all text and icons.
                case 1: {

                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }
                    binding.blackImage.setImageResource(R.drawable.bg_card10);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }

                case 2: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }
                    binding.blackImage.setImageResource(R.drawable.bg_card11);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }

                case 3: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    binding.blackImage.setImageResource(R.drawable.bg_card12);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }

                case 4: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    binding.blackImage.setImageResource(R.drawable.bg_card7);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }

                    break;
                }

                case 5: {

                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }
                    binding.blackImage.setImageResource(R.drawable.bg_card8);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }

                case 6: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    binding.blackImage.setImageResource(R.drawable.bg_card5);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }

                case 7: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    // Designs 7 and 8 use black text and icons, for use on light backgrounds.
                    binding.blackImage.setImageResource(R.drawable.bg_card6);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.emailText);

                    }
                    break;
                }

                case 8: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    binding.blackImage.setImageResource(R.drawable.bg_card1);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.black, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.emailText);

                    }
                    break;
                }

                case 9: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    // Design 9 uses sky blue for all text and icons.
                    binding.blackImage.setImageResource(R.drawable.bg_card2);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_skyBlue, binding.emailText);

                    }
                    break;
                }
                case 10: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }
                    // Design 10 uses orange for the name and icons and black for the other text.
                    binding.blackImage.setImageResource(R.drawable.bg_card3);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.bCard_orange, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.bCard_orange, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.black, binding.emailText);

                    }
                    break;
                }

                case 11: {
                    // for arabic and persian the card keeps a left-to-right layout
                    if (languageCode.startsWith("ar") || languageCode.startsWith("fa")) {
                        binding.bcardRelative.setLayoutDirection(0);
                    }

                    binding.blackImage.setImageResource(R.drawable.bg_card4);
                    if (contactName != null && !contactName.isEmpty()) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(contactName);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.nameText);

                    }

                    if (contactTitle != null && !contactTitle.isEmpty()) {
                        binding.companyText.setVisibility(View.VISIBLE);
                        binding.companyText.setText(contactTitle);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.companyText);

                    }

                    if (contactCompany != null && !contactCompany.isEmpty()) {
                        binding.phoneLayout.setVisibility(View.VISIBLE);
                        binding.numberText.setText(contactCompany);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.phoneImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.numberText);

                    }

                    if (contactPhone != null && !contactPhone.isEmpty()) {
                        binding.adressLayout.setVisibility(View.VISIBLE);
                        binding.addressText.setText(contactPhone);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.adressImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.addressText);

                    }

                    if (contactWebsite != null && !contactWebsite.isEmpty()) {
                        binding.webLayout.setVisibility(View.VISIBLE);
                        binding.bWebText.setText(contactWebsite);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.webImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.bWebText);

                    }

                    if (contactEmail != null && !contactEmail.isEmpty()) {
                        binding.mailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(contactEmail);
                        ButtonStyler.setImageTint(QrGenerateActivity.this, R.color.white, binding.mailImage);
                        ButtonStyler.setTextColor(QrGenerateActivity.this, R.color.white, binding.emailText);

                    }
                    break;
                }
            }
        } else {
            binding.qrMainLayout.setVisibility(View.VISIBLE);
            binding.bcardRelative.setVisibility(View.GONE);
        }

        // Each listener gets this activity and a code; codes belong to each listener class, so 0
        // is given to EditorActionListener for colorCard and also to QrGenerateClickListener for
        // borderCard.
        binding.colorCard.setOnClickListener(new EditorActionListener(this, 0));
        binding.logoCard.setOnClickListener(new EditorActionListener(this, 11));
        binding.textCard.setOnClickListener(new EditorActionListener(this, 19));
        binding.foregroundCard.setOnClickListener(new EditorActionListener(this, 20));
        binding.backgroundCard.setOnClickListener(new EditorActionListener(this, 25));
        binding.borderCard.setOnClickListener(new QrGenerateClickListener(this, 0));
        binding.colorCross.setOnClickListener(new QrGenerateClickListener(this, 1));
        binding.colorTickLayout.setOnClickListener(new QrGenerateClickListener(this, 2));
        binding.frontColorLayout.setOnClickListener(new QrGenerateClickListener(this, 3));
        binding.backColorLayout.setOnClickListener(new QrGenerateClickListener(this, 4));
        // ButtonStyler.setClickAction attaches the code to the view; codes 1 to 28 are spread over
        // this call, with 11, 18, 19, 20 and 25 going to EditorActionListener instead.
        ButtonStyler.setClickAction(this, 1, binding.textCrossLayout);
        ButtonStyler.setClickAction(this, 2, binding.textTickLayout);
        ButtonStyler.setClickAction(this, 3, binding.txtLayout);
        ButtonStyler.setClickAction(this, 4, binding.fontLinLayout);
        binding.textEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview is made visible first and then hidden again if the new text is
                // empty, so clearing the field removes the caption.
                binding.someText.setVisibility(View.VISIBLE);
                String text = binding.textEditText.getText().toString();
                binding.someText.setText(text);

                if (binding.someText.getText().toString().isEmpty()) {
                    binding.someText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ButtonStyler.setClickAction(this, 5, binding.normalLayout);
        ButtonStyler.setClickAction(this, 6, binding.boldLayout);
        ButtonStyler.setClickAction(this, 7, binding.italicLayout);
        ButtonStyler.setClickAction(this, 8, binding.boldItalicLayout);
        ButtonStyler.setClickAction(this, 9, binding.poppinsFontLayout);
        ButtonStyler.setClickAction(this, 10, binding.purplePurseFontLayout);
        ButtonStyler.setClickAction(this, 12, binding.redressedFontLayout);
        ButtonStyler.setClickAction(this, 13, binding.rokkittFontLayout);
        ButtonStyler.setClickAction(this, 14, binding.fontRecycler);
        ButtonStyler.setClickAction(this, 15, binding.rumRaisinFontLayout);
        ButtonStyler.setClickAction(this, 16, binding.logoCrossLayout);
        ButtonStyler.setClickAction(this, 17, binding.logoTickLayout);
        binding.galleryLogo.setOnClickListener(new EditorActionListener(this, 18));
        // Each logo button carries the bitmap passed here and its index from 0 to 18; the bitmap
        // given, not the view's name, is what that listener holds.
        binding.logoFacebook.setOnClickListener(new QrPanelClickListener(this, facebookLogo, 0));
        binding.logoMessenger.setOnClickListener(new QrPanelClickListener(this, messengerLogo, 1));
        binding.logoInsta.setOnClickListener(new QrPanelClickListener(this, instaLogo, 2));
        binding.logoWhatsapp.setOnClickListener(new QrPanelClickListener(this, whatsappLogo, 3));
        binding.logoTwitter.setOnClickListener(new QrPanelClickListener(this, twitterLogo, 4));
        binding.logoTiktok.setOnClickListener(new QrPanelClickListener(this, tiktokLogo, 5));
        binding.logoYoutube.setOnClickListener(new QrPanelClickListener(this, viberLogo, 6));
        binding.logoSpotify.setOnClickListener(new QrPanelClickListener(this, spotifyLogo, 7));
        binding.logoLinkedin.setOnClickListener(new QrPanelClickListener(this, linkedinLogo, 8));
        binding.logoWechat.setOnClickListener(new QrPanelClickListener(this, wechatLogo, 9));
        binding.logoTelegram.setOnClickListener(new QrPanelClickListener(this, telegramLogo, 10));
        binding.logoSnapchat.setOnClickListener(new QrPanelClickListener(this, snapchatLogo, 11));
        binding.logoSkype.setOnClickListener(new QrPanelClickListener(this, skypeLogo, 12));
        binding.logoPmsg.setOnClickListener(new QrPanelClickListener(this, logoOne, 13));
        binding.logoOne.setOnClickListener(new QrPanelClickListener(this, logoTwo, 14));
        binding.logoTwo.setOnClickListener(new QrPanelClickListener(this, logoThree, 15));
        binding.logoThree.setOnClickListener(new QrPanelClickListener(this, logoFour, 16));
        binding.logoFour.setOnClickListener(new QrPanelClickListener(this, logoFive, 17));
        binding.logoFive.setOnClickListener(new QrPanelClickListener(this, logoSix, 18));
        ButtonStyler.setClickAction(this, 21, binding.foregroundCross);
        ButtonStyler.setClickAction(this, 22, binding.foregroundTick);
        ButtonStyler.setClickAction(this, 23, binding.backgroundCross);
        ButtonStyler.setClickAction(this, 24, binding.backgroundTick);
        ButtonStyler.setClickAction(this, 26, binding.borderCross);
        ButtonStyler.setClickAction(this, 27, binding.borderTickLayout);
        ButtonStyler.setClickAction(this, 28, binding.saveButton);
        // The on-screen back arrow goes through EditorActionListener with code 29, not through
        // onBackPressed directly.
        binding.qrGenBack.setOnClickListener(new EditorActionListener(this, 29));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {// Camera Permission
            if (ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // open the image picker
                GalleryPicker.PickerBuilder builder = GalleryPicker.from(this);
                PickerConfig pickerConfig = builder.config;
                pickerConfig.toolbarColor = "#413EF7";
                builder.applyPrimaryColors();
                builder.applySecondaryColors();
                builder.config.folderMode = true;
                builder.applyFolderSettings();
                builder.config.cameraEnabled = true;
                builder.applyImageSettings();
                PickerConfig config = builder.config;
                config.previewEnabled = true;
                config.keepScreenOn = true;
                // maxSize 1 with multipleMode off limits the picker to a single image, which the
                // loops in onActivityResult rely on.
                config.maxSize = 1;
                config.multipleMode = false;
                config.requestCode = 100;
                builder.start();
            }
        } else if (requestCode == 200) {// Camera Permission
            if (ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // open the image picker
                GalleryPicker.PickerBuilder builder = GalleryPicker.from(this);
                PickerConfig pickerConfig = builder.config;
                pickerConfig.toolbarColor = "#413EF7";
                builder.applyPrimaryColors();
                builder.applySecondaryColors();
                builder.config.folderMode = true;
                builder.applyFolderSettings();
                builder.config.cameraEnabled = true;
                builder.applyImageSettings();
                PickerConfig config = builder.config;
                config.previewEnabled = true;
                config.keepScreenOn = true;
                config.maxSize = 1;
                config.multipleMode = false;
                config.requestCode = 200;
                builder.start();
            }
        } else if (requestCode == 300) {// Camera Permission
            if (ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // open the image picker
                GalleryPicker.PickerBuilder builder = GalleryPicker.from(this);
                PickerConfig pickerConfig = builder.config;
                pickerConfig.toolbarColor = "#413EF7";
                builder.applyPrimaryColors();
                builder.applySecondaryColors();
                builder.config.folderMode = true;
                builder.applyFolderSettings();
                builder.config.cameraEnabled = true;
                builder.applyImageSettings();
                PickerConfig config = builder.config;
                config.previewEnabled = true;
                config.keepScreenOn = true;
                config.maxSize = 1;
                config.multipleMode = false;
                config.requestCode = 300;
                builder.start();
            }
        } else if (requestCode == 8225) {// Write External storage Permission
            // Only the first grant result is checked, since this request concerns a single
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (sourceFrom.equals("contactInfo")) {
                    // The card is captured as its laid-out view with transparent margins trimmed;
                    // for the QR screen the saved bitmap is baseBitmap as built in onCreate.
                    cardBitmap = cropViewToContent(binding.bcardRelative);
                    shareBitmap = cardBitmap;
                } else {
                    shareBitmap = baseBitmap;
                }

                ProgressDialog dialog = new ProgressDialog(QrGenerateActivity.this, R.style.MyAlertDialogStyle);
                String string = getApplicationContext().getResources().getString(R.string.Saving);
                dialog.setMessage(string);
                dialog.setIndeterminate(true);
                // The dialog cannot be dismissed by the user; AppTaskRunnable with code 22
                // receives it and runs 1500 ms later on this thread's looper.
                dialog.setCancelable(false);
                dialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new AppTaskRunnable(this, 22, dialog), 1500);
            } else {
                final AlertDialog alertDialog = new AlertDialog.Builder(QrGenerateActivity.this).create();

                View view = getLayoutInflater().inflate(R.layout.android_13_dialog, null);

                // A transparent window background lets the inflated layout's own shape show
                // without the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout open = view.findViewById(R.id.open_settings_13);
                // ClickDispatchListener with code 0 receives the dialog so its handler can dismiss
                // it.
                open.setOnClickListener(new ClickDispatchListener(this, 0, alertDialog));

                alertDialog.setView(view);

                alertDialog.show();
            }
        }
    }

    /**
     * Encodes qrContent and paints dark modules with darkColor and light ones with lightColor,
     * returning the bitmap or null when encoding fails. With null hints ZXing uses its defaults,
     * error correction L and a four-module quiet zone, so this code tolerates less covering than
     * renderQr's level H. It overwrites bitMatrix, qrWidth, qrHeight and pixelBuffer, which
     * renderQr also uses.
     */
    public final Bitmap createColoredQrBitmap() {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(qrContent, BarcodeFormat.QR_CODE, 500, 500, null);
            bitMatrix = matrix;
        } catch (IllegalArgumentException | WriterException e) {
            return null;
        }

        qrWidth = matrix.getWidth();
        qrHeight = matrix.getHeight();
        pixelBuffer = new int[qrWidth * qrHeight];

        for (int y = 0; y < qrHeight; y++) {
            int offset = qrWidth * y;
            for (int x = 0; x < qrWidth; x++) {
                pixelBuffer[offset + x] = bitMatrix.get(x, y) ? darkColor : lightColor;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixelBuffer, 0, qrWidth, 0, 0, qrWidth, qrHeight);

        return bitmap;
    }

    /**
     * A horizontal, non-reversed LinearLayoutManager whose layout pass logs an
     * IndexOutOfBoundsException instead of letting it propagate.
     */
    public static class WrapContentLinearLayoutManager extends LinearLayoutManager {
        public WrapContentLinearLayoutManager() {
            // The no-argument form passes a null context and fixes the orientation to horizontal.
            super(null, HORIZONTAL, false);
        }

        @Override
        public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // RecyclerView can throw an IndexOutOfBoundsException here; log it instead of crashing
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("TAG", "meet a IOOBE in RecyclerView");
            }
        }

        /**
         * This four-argument constructor is the one RecyclerView calls when a layout manager is
         * named in XML; the orientation then comes from the XML attributes.
         */
        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }
}
