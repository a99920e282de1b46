package callbacks;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Implemented by the scan screen. The camera frame analyzer reports the barcodes of a frame
 * through it.
 */
public interface ScanCallback {
   void onBarcodesDetected(List<Barcode> barcodes);
}
