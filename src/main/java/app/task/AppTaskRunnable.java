/*
 * Saves a QR bitmap as a PNG in the public Pictures/QrGenerator folder and then opens the saved
 * screen, or hands a finished camera-provider future to the scan screen. Each save case gets a
 * file from newPictureFile, writes the bitmap, schedules a media scan 1.5 s later, and then either
 * shows an error toast or starts SavedActivity with the file's uri and path. Case 22 also resets
 * static colour and decoration state of QrGenerateActivity, which is shared by every instance of
 * that activity.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;


import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.Activities.QrPictureActivity;
import com.pelreria.qrcodegenerator.Activities.SavedActivity;
import com.pelreria.qrcodegenerator.R;
import com.xiaopo.flying.sticker.StickerView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import app.fragments.ScanFragment;
import app.qr.editor.MediaScanListener;

/**
 * The app's own cases of TaskRunnable (22: save the editor's QR, 23: save the QR on a photo, 24: the
 * camera provider is ready). TaskRunnable itself stays out of the build: its other cases are pasted
 * library internals. Runs one of these callbacks, picked by taskId in run(). target and payload are cast
 * to the types that case expects, so a mismatched pair fails with ClassCastException only when
 * run() is called.
 */
public final class AppTaskRunnable implements Runnable {
    /**
     * Picks the case in run(); a value other than 22, 23 or 24 makes run() do nothing.
     */
    public final int taskId;

    /**
     * A ProgressDialog for cases 22 and 23, dismissed on both success and failure; a
     * ListenableFuture of the camera provider for case 24.
     */
    public final Object payload;

    /**
     * The screen the case works on: QrGenerateActivity for 22, QrPictureActivity for 23,
     * ScanFragment for 24.
     */
    public final Object target;

    public AppTaskRunnable(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override 
    public final void run() {
        int task = this.taskId;
        switch (task) {
            case 22:

            {
                QrGenerateActivity qrGenerateActivity = (QrGenerateActivity) this.target;
                ProgressDialog progressDialog = (ProgressDialog) this.payload;
                int lastPrimary = QrGenerateActivity.foregroundColor;
                qrGenerateActivity.getClass();
                File tempFile = newPictureFile();
                qrGenerateActivity.savedFile = tempFile;
                if (tempFile != null) {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(qrGenerateActivity.savedFile)) {
                        // A visibility of 0 is View.VISIBLE, so the caption is drawn onto the QR
                        // only when its container is shown; otherwise shareBitmap is written as it
                        // is.
                        if (qrGenerateActivity.binding.captionContainer.getVisibility() == 0) {
                            qrGenerateActivity.qrBitmap = qrGenerateActivity.drawCaption(qrGenerateActivity.getApplicationContext(), qrGenerateActivity.shareBitmap, qrGenerateActivity.binding.captionContainer);
                            // PNG is lossless, so the quality argument of 100 has no effect on the
                            // output.
                            qrGenerateActivity.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            // new Handler() binds to the calling thread's Looper, so run() must
                            // run on a thread that has one, such as the main thread. The scan
                            // makes the new file visible to media indexing.
                            new Handler().postDelayed(() -> MediaScannerConnection.scanFile(qrGenerateActivity, new String[]{qrGenerateActivity.savedFile.getPath()}, null, new MediaScanListener(0)), 1500L);
                        } else {
                            Bitmap bitmap = qrGenerateActivity.shareBitmap;
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                            bitmap.compress(compressFormat, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            new Handler().postDelayed(() -> MediaScannerConnection.scanFile(qrGenerateActivity, new String[]{qrGenerateActivity.savedFile.getPath()}, null, new MediaScanListener(0)), 1500L);
                        }
                    } catch (Exception saveException) {
                        saveException.printStackTrace();
                        // A failed write keeps no file.
                        tempFile.delete();
                        tempFile = null;
                    }
                    qrGenerateActivity.savedUri = Uri.fromFile(qrGenerateActivity.savedFile);
                }
                // Nothing saved: the editor stays as it is and the saved screen is not opened.
                if (tempFile == null) {
                    progressDialog.dismiss();
                    Toast.makeText(qrGenerateActivity, "Something went wrong!", 0).show();
                    return;
                }
                // After a successful save, the editor's static colours go back to the values it
                // saved, and the applied foreground, frame, text and custom-background flags are
                // cleared.
                QrGenerateActivity.foregroundColor = qrGenerateActivity.savedForegroundColor;
                QrGenerateActivity.backgroundColor = qrGenerateActivity.savedBackgroundColor;
                qrGenerateActivity.appliedForegroundRes = 0;
                qrGenerateActivity.frameDrawable = null;
                QrGenerateActivity.hasCustomBackground = false;
                qrGenerateActivity.textAdded = false;
                QrGenerateActivity.hasCustomForeground = false;

                Intent intent = new Intent(qrGenerateActivity, (Class<?>) SavedActivity.class);

                // SavedActivity receives the uri string under KEY, the file path under KEY1, the
                // origin tag under from2 and the encoded content under KEY5; case 23 uses KEY2 and
                // KEY3 instead, with no content.
                intent.putExtra("KEY", qrGenerateActivity.savedUri.toString());
                intent.putExtra("KEY1", qrGenerateActivity.savedFile.getPath());
                intent.putExtra("from2", "QrGenerate");
                intent.putExtra("KEY5", QrGenerateActivity.qrContent);

                qrGenerateActivity.startActivity(intent);
                progressDialog.dismiss();
                return;
            }
            case 23:
            {
                QrPictureActivity qrPictureActivity = (QrPictureActivity) this.target;
                ProgressDialog progressDialog = (ProgressDialog) this.payload;
                int lastPosition = QrPictureActivity.lastPosition;
                qrPictureActivity.getClass();
                File tempFile = newPictureFile();
                qrPictureActivity.savedFile = tempFile;
                if (tempFile != null) {
                    try {
                        StickerView stickerView = qrPictureActivity.stickerView;
                        // The sticker view is unconstrained and locked before its parent layout is
                        // drawn into the bitmap.
                        stickerView.setConstrained(false);
                        qrPictureActivity.stickerView.setLocked(true);
                        // The bitmap matches the layout's current size. A layout that is not yet
                        // measured has width or height 0, and createBitmap throws into the catch
                        // below.
                        Bitmap createBitmap = Bitmap.createBitmap(qrPictureActivity.binding.contentLayout.getWidth(), qrPictureActivity.binding.contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        qrPictureActivity.binding.contentLayout.draw(new Canvas(createBitmap));
                        int width = createBitmap.getWidth();
                        int height = createBitmap.getHeight();
                        int row = 0;
                        int right = -1;
                        int bottom = -1;
                        // Find the bounds of the non-transparent pixels to crop the image to them
                        for (int startColumn = 0; row < createBitmap.getHeight(); startColumn = 0) {
                            for (int column = startColumn; column < createBitmap.getWidth(); column++) {
                                // Bits 24 to 31 of an ARGB pixel are its alpha, so any alpha above
                                // 0 counts as content.
                                if (((createBitmap.getPixel(column, row) >> 24) & 255) > 0) {
                                    if (column < width) {
                                        width = column;
                                    }
                                    if (column > right) {
                                        right = column;
                                    }
                                    if (row < height) {
                                        height = row;
                                    }
                                    if (row > bottom) {
                                        bottom = row;
                                    }
                                }
                            }
                            row++;
                        }
                        // Example: on a 100x50 layout with opaque pixels only at columns 10 to 20
                        // and rows 5 to 8, the crop starts at (10,5) and is 11x4. A fully
                        // transparent layout keeps right at -1, which leaves croppedBitmap null,
                        // so the compress call below throws and the catch deletes the file.
                        qrPictureActivity.croppedBitmap = (right < width || bottom < height) ? null : Bitmap.createBitmap(createBitmap, width, height, (right - width) + 1, (bottom - height) + 1);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(qrPictureActivity.savedFile)) {
                            qrPictureActivity.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        }
                        new Handler().postDelayed(() -> MediaScannerConnection.scanFile(qrPictureActivity, new String[]{qrPictureActivity.savedFile.getPath()}, null, new MediaScanListener(1)), 1500L);
                        // Toast duration 0 is Toast.LENGTH_SHORT; the message ends with the saved
                        // file's full path.
                        Toast.makeText(qrPictureActivity, qrPictureActivity.getApplicationContext().getResources().getString(R.string.saved_to) + qrPictureActivity.savedFile.getPath(), 0).show();
                    } catch (Exception saveException) {
                        saveException.printStackTrace();
                        // A failed capture or write keeps no file.
                        tempFile.delete();
                        tempFile = null;
                    }
                    qrPictureActivity.savedUri = Uri.fromFile(qrPictureActivity.savedFile);
                }
                // Nothing saved: the saved screen is not opened.
                if (tempFile == null) {
                    progressDialog.dismiss();
                    Toast.makeText(qrPictureActivity, "Something went wrong!", 0).show();
                    return;
                }
                Intent intent = new Intent(qrPictureActivity, (Class<?>) SavedActivity.class);
                intent.putExtra("KEY2", qrPictureActivity.savedUri.toString());
                intent.putExtra("KEY3", qrPictureActivity.savedFile.getPath());
                intent.putExtra("from2", "QrPicture");
                qrPictureActivity.startActivity(intent);
                progressDialog.dismiss();
                return;
            }
            case 24:
                ScanFragment scanFragment = (ScanFragment) this.target;
                ListenableFuture<ProcessCameraProvider> providerFuture = (ListenableFuture<ProcessCameraProvider>) this.payload;
                Context appContext = ScanFragment.appContext;
                scanFragment.getClass();
                try {
                    // get() blocks until the future completes and returns at once if it has
                    // already completed. The provider is stored in a static field before
                    // bindCamera uses it.
                    ScanFragment.cameraProvider = providerFuture.get();
                    scanFragment.bindCamera(ScanFragment.cameraProvider);
                    return;
                } catch (ExecutionException | InterruptedException futureException) {
                    // On failure the camera is not bound and no error is shown to the user.
                    futureException.printStackTrace();
                    return;
                }
        }
    }

    /**
     * A new PNG file under Pictures/QrGenerator, named JPEG_<date>_<time>_<unique>.png, or null when
     * it cannot be created (then nothing is written and the saved screen is not opened).
     */
    private static File newPictureFile() {
        // The timestamp uses Locale.US, so its digits stay ASCII whatever the device locale is.
        String fileName = "JPEG_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/QrGenerator");
        if (!directory.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, createTempFile
            // throws IOException and the method returns null.
            directory.mkdirs();
        }
        try {
            // createTempFile adds a unique part before ".png", so two saves in the same second do
            // not overwrite each other.
            return File.createTempFile(fileName, ".png", directory.getAbsoluteFile());
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return null;
        }
    }
}
