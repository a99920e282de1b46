/*
 * Click handler for SavedActivity, where the action fixed at construction picks what a tap does:
 * close the screen, open MainActivity, share the image, open the photo picker, print the saved
 * bitmap, write it to a one-page PDF in the public Downloads folder, or hand the gallery file to
 * one of three fixed apps. Print and PDF do nothing when savedBitmap is null, and the three app
 * shares need galleryFileUri to be non-null.
 */
package app.qr.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.picker.PhotoPicker;
import androidx.print.PrintHelper;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.SavedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SavedClickListener implements View.OnClickListener {
    public final SavedActivity activity;
    /**
     * Fixed at construction and compared on every tap.
     */
    public final int action;

    public SavedClickListener(SavedActivity savedActivity, int i) {
        this.action = i;
        this.activity = savedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SavedActivity savedActivity = this.activity;
                int i = SavedActivity.DEFAULT_INDEX;
                savedActivity.finish();
                return;
            case 1:
                SavedActivity savedActivity2 = this.activity;
                int i2 = SavedActivity.DEFAULT_INDEX;
                Intent intent = new Intent(savedActivity2, MainActivity.class);
                savedActivity2.startActivity(intent);
                return;
            case 2:
                SavedActivity savedActivity3 = this.activity;
                int i3 = SavedActivity.DEFAULT_INDEX;
                savedActivity3.shareImage();
                return;
            case 3:
                SavedActivity savedActivity4 = this.activity;
                int i4 = SavedActivity.DEFAULT_INDEX;
                // The later statusBarColor assignment is the value the picker gets.
                PhotoPicker.Builder with = PhotoPicker.with(savedActivity4);
                with.config.statusBarColor = "#543886";
                with.config.statusBarColor = "#413EF7";
                with.setStyle();
                with.enableCamera();
                with.config.cameraOnly = true;
                with.enableGallery();
                with.config.galleryOnly = true;
                with.enableFolder();
                with.config.multipleMode = true;
                with.config.showToolbar = true;
                // maxSize 1 caps the selection at one image. The result returns under the
                // activity's pickImageRequestCode.
                with.config.maxSize = 1;
                with.config.enableCrop = false;
                with.config.message = "Choose Only One Image";
                with.config.requestCode = savedActivity4.pickImageRequestCode;
                with.start();
                return;
            case 4:
                SavedActivity savedActivity5 = this.activity;
                int i5 = SavedActivity.DEFAULT_INDEX;
                PrintHelper printer = new PrintHelper(savedActivity5);
                // SCALE_MODE_FIT scales the whole bitmap to fit the printable area without
                // cropping.
                printer.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                Bitmap bitmap = savedActivity5.savedBitmap;
                // A null savedBitmap makes this button do nothing.
                if (bitmap != null) {
                    // Orientation follows the bitmap: 800x600 prints landscape, while 600x800 and
                    // a square 600x600 print portrait.
                    // Colour mode 2 requests colour printing, and "test print" is the job name.
                    printer.printBitmap("test print", bitmap);
                    return;
                }
                return;
            case 5:
                SavedActivity savedActivity6 = this.activity;
                Bitmap bitmap2 = savedActivity6.savedBitmap;
                // As with printing, nothing happens without a saved bitmap.
                if (bitmap2 == null) {
                    return;
                }
                // A new PdfDocument per tap, stored on the activity and closed at the end whether
                // the write worked or not.
                savedActivity6.pdfDocument = new PdfDocument();
                // The page is sized in points to the bitmap's pixel size and numbered 1, so a
                // 600x800 bitmap gives a 600x800 page, drawn at the origin without scaling.
                PdfDocument.Page startPage = savedActivity6.pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap2.getWidth(), bitmap2.getHeight(), 1).create());
                Canvas canvas = startPage.getCanvas();
                new Paint().setColor(Color.parseColor("#FFFFFF"));
                canvas.drawBitmap(bitmap2, 0.0f, 0.0f, (Paint) null);
                savedActivity6.pdfDocument.finishPage(startPage);
                // The timestamp is formatted with Locale.US so its digits stay ASCII on any device
                // locale; two saves within the same second get the same name, and the second
                // replaces the first.
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pdf";
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "QrcodePdf");
                // The QrcodePdf subfolder is created on first use.
                if (!file.exists()) {
                    file.mkdir();
                }
                File file2 = new File(file, fileName);
                // try-with-resources closes the stream on both paths before the document is
                // closed.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    savedActivity6.pdfDocument.writeTo(fileOutputStream);
                    // The path toast appears only after a successful write, and a failed one says
                    // so.
                    Toast.makeText(savedActivity6, "" + file2.getPath(), 0).show();
                } catch (IOException e) {
                    // The stack trace goes to standard error, and the document is still closed
                    // below.
                    e.printStackTrace();
                    Toast.makeText(savedActivity6, "Something went wrong!", 0).show();
                }
                savedActivity6.pdfDocument.close();
                return;
            case 6:
                SavedActivity savedActivity7 = this.activity;
                // Each app share passes a title, the gallery file's path and a fixed target
                // package to shareToPackage.
                savedActivity7.shareToPackage("Qr", savedActivity7.galleryFileUri.getPath(), "com.whatsapp");
                return;
            case 7:
                SavedActivity savedActivity8 = this.activity;
                savedActivity8.shareToPackage("Qr scanner", savedActivity8.galleryFileUri.getPath(), "com.facebook.katana");
                return;
            case 8:
                SavedActivity savedActivity9 = this.activity;
                savedActivity9.shareToPackage("Qr scanner", savedActivity9.galleryFileUri.getPath(), "com.instagram.android");
                return;
            // Any action outside 0 to 8 shares the image, the same as action 2.
            default:
                SavedActivity savedActivity10 = this.activity;
                int i6 = SavedActivity.DEFAULT_INDEX;
                savedActivity10.shareImage();
                return;
        }
    }
}
