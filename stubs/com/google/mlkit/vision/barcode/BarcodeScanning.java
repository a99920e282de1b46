// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning of ML Kit barcode-scanning, whose
// detector is native code that cannot run on the build host. This one decodes with zxing and
// returns real ML Kit Barcode objects (barcode-scanning-common) through a Play services Task.
// Unlike ML Kit, which succeeds with an empty list, the task fails with zxing's NotFoundException
// when the image holds no code.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Entry point to the barcode scanner. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return BarcodeScanning::scan;
    }

    private static Task<List<Barcode>> scan(InputImage image) {
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(binaryBitmap, hints);
            List<Barcode> barcodes = new ArrayList<>();
            for (Result result : results) {
                barcodes.add(new Barcode(new ZxingBarcodeSource(result)));
            }
            return Tasks.forResult(barcodes);
        } catch (ReaderException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** The grey levels of the image: the bitmap's pixels, or the Y plane of a camera frame. */
    private static LuminanceSource luminance(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        switch (image.getFormat()) {
            case InputImage.IMAGE_FORMAT_BITMAP: {
                Bitmap bitmap = image.getBitmapInternal();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                return new RGBLuminanceSource(width, height, pixels);
            }
            case InputImage.IMAGE_FORMAT_YUV_420_888: {
                Image.Plane yPlane = image.getMediaImage().getPlanes()[0];
                int rowStride = yPlane.getRowStride();
                byte[] y = new byte[rowStride * height];
                ByteBuffer buffer = yPlane.getBuffer().duplicate();
                buffer.rewind();
                buffer.get(y, 0, Math.min(y.length, buffer.remaining()));
                return new PlanarYUVLuminanceSource(y, rowStride, height, 0, 0, width, height, false);
            }
            default:
                throw new IllegalArgumentException("Unsupported image format " + image.getFormat());
        }
    }
}
