/*
 * Shows an image that was just saved and offers actions on it. onCreate picks its extras by the
 * from2 marker, decodes the file at the path into the preview and wires nine buttons to
 * SavedClickListener by index. The share helpers wrap the file in a FileProvider content URI
 * before sending it. A photo picked from the gallery comes back through onActivityResult and opens
 * QrPictureActivity with this image as the sticker.
 */
package com.pelreria.qrcodegenerator.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pelreria.qrcodegenerator.R;

import java.io.File;
import java.util.List;

import app.picker.GalleryPicker;
import app.qr.editor.SavedClickListener;

/**
 * The screen after a save. The editor sends KEY (uri), KEY1 (path), KEY5 (the QR's text) and
 * from2 "QrGenerate"; the photo screen sends KEY2 (uri), KEY3 (path) and from2 "QrPicture". It
 * shows the saved image and offers share, print, PDF and "QR on a photo" (SavedClickListener).
 */
public class SavedActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;

    /**
     * Request code of the gallery pick; onActivityResult acts only on results carrying this code.
     */
    public int pickImageRequestCode = 400;
    public Bitmap savedBitmap;
    public PdfDocument pdfDocument;
    public Uri galleryFileUri;
    public String savedPath;
    public String qrData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        Intent intent = getIntent();
        // Any from2 other than "QrPicture", including a missing one, reads the editor's keys.
        boolean fromPicture = "QrPicture".equals(intent.getStringExtra("from2"));
        String uri = intent.getStringExtra(fromPicture ? "KEY2" : "KEY");
        savedPath = intent.getStringExtra(fromPicture ? "KEY3" : "KEY1");
        // Only the editor sends KEY5; from the photo screen it is null, and the text view shows
        // nothing.
        qrData = intent.getStringExtra("KEY5");
        if (uri != null) {
            galleryFileUri = Uri.parse(uri);
        }
        // A null path leaves the bitmap null, so the preview is shown empty.
        if (savedPath != null) {
            savedBitmap = BitmapFactory.decodeFile(savedPath);
        }
        ((ImageView) findViewById(R.id.saved_image)).setImageBitmap(savedBitmap);
        ((TextView) findViewById(R.id.saved_text)).setText(qrData);
        // A button's position in this array is the action number SavedClickListener gets; for
        // example, the share button gets 2. Reordering the ids changes what each button does.
        int[] ids = {R.id.saved_back, R.id.saved_home, R.id.saved_share, R.id.saved_on_photo, R.id.saved_print,
                R.id.saved_pdf, R.id.saved_whatsapp, R.id.saved_facebook, R.id.saved_instagram};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new SavedClickListener(this, i));
        }
    }

    /** The picked photo opens the QR-on-a-photo screen with this screen's image as the sticker. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != pickImageRequestCode || resultCode != RESULT_OK) {
            return;
        }
        // Only the first picked image is used; an empty pick does nothing.
        List<Uri> images = GalleryPicker.getImages(data);
        if (!images.isEmpty()) {
            Intent intent = new Intent(this, QrPictureActivity.class);
            intent.putExtra(QrPictureActivity.PHOTO_URI, images.get(0).toString());
            // The sticker is the same saved file that this screen shows.
            intent.putExtra(QrPictureActivity.QR_PATH, savedPath);
            startActivity(intent);
        }
    }

    public void shareImage() {
        Intent intent = imageIntent(savedPath);
        startActivity(Intent.createChooser(intent, getString(R.string.saved_share_via)));
    }

    /**
     * Sends the image to a single app, named by its package; if that app is not installed, the
     * ActivityNotFoundException becomes a toast instead of a crash.
     */
    public void shareToPackage(String title, String path, String packageName) {
        Intent intent = imageIntent(path);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.saved_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    private Intent imageIntent(String path) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest; a path outside the provider's configured paths makes
        // getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app temporary read access to the content URI, without which it
        // could not open the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
