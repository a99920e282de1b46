/*
 * Media-scanner completion callback whose constructor fixes a mode; onScanCompleted branches on
 * it, mode 0 reading QrGenerateActivity.foregroundColor and every other mode reading
 * QrPictureActivity.DEFAULT_INDEX, and neither branch uses the scanned path or URI.
 */
package app.qr.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.Activities.QrPictureActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Fixed at construction; only 0 is told apart from the rest.
     */
    public final int mode;

    public MediaScanListener(int i) {
        this.mode = i;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.mode) {
            case 0:
                int i = QrGenerateActivity.foregroundColor;
                return;
            default:
                int i2 = QrPictureActivity.DEFAULT_INDEX;
                return;
        }
    }
}
