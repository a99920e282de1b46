/*
 * Encodes text with zxing's MultiFormatWriter into a BitMatrix, then copies that matrix cell by
 * cell into an ARGB bitmap, one pixel per cell, black where a cell is set.
 */
package generator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a code of any zxing format as a black-on-white bitmap. Two-dimensional formats are square,
 * linear ones are wider than high.
 */
public final class QrBitmapFactory {
    private QrBitmapFactory() {
    }

    public static Bitmap createBarcodeBitmap(String content, Context context, BarcodeFormat format) throws WriterException {
        // These four formats are two-dimensional and get a 500 by 500 request; any other, such as
        // CODE_128, gets 800 by 300.
        boolean square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.AZTEC
                || format == BarcodeFormat.DATA_MATRIX || format == BarcodeFormat.MAXICODE;
        int width = square ? 500 : 800;
        int height = square ? 500 : 300;
        BitMatrix matrix;
        // The writer rejects content a format cannot hold with IllegalArgumentException; wrapping
        // it lets callers handle every encoding failure as one WriterException.
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height);
        } catch (IllegalArgumentException e) {
            throw new WriterException(e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major index: at width 500, cell x=3, y=2 lands at 2*500+3 = 1003.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
