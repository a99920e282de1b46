// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanner of ML Kit barcode-scanning, whose
// detector is native code that cannot run on the build host. Only what the app calls.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/** Detects the barcodes of an image. */
public interface BarcodeScanner {
    Task<List<Barcode>> process(InputImage image);
}
