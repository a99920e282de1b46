package analyzers;

import android.content.Context;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import callbacks.ScanCallback;

/**
 * Live camera analyzer of the scan screen. Each frame goes to the barcode scanner. A frame with
 * codes is reported on the main thread to the resumed ScanCallback of the activity, which stops
 * scanning and opens the result. A frame is closed when its scan completes, so the camera only
 * delivers the next one after that.
 */
public class FrameAnalyzer implements ImageAnalysis.Analyzer {
   public final Context context;

   public FrameAnalyzer(Context context) {
      this.context = context;
   }

   @Override
   @ExperimentalGetImage
   public void analyze(@NonNull ImageProxy imageProxy) {
      Image mediaImage = imageProxy.getImage();
      if (mediaImage == null) {
         imageProxy.close();
         return;
      }
      InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
      BarcodeScanning.getClient().process(image)
         .addOnSuccessListener(TaskExecutors.MAIN_THREAD, barcodes -> {
            ScanCallback callback = context instanceof FragmentActivity
               ? findCallback(((FragmentActivity) context).getSupportFragmentManager()) : null;
            if (!barcodes.isEmpty() && callback != null) {
               callback.onBarcodesDetected(barcodes);
            }
         })
         .addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> imageProxy.close());
   }

   /** The resumed fragment implementing ScanCallback, searched through nested fragments. */
   private static ScanCallback findCallback(FragmentManager manager) {
      for (Fragment fragment : manager.getFragments()) {
         if (fragment instanceof ScanCallback && fragment.isResumed()) {
            return (ScanCallback) fragment;
         }
         ScanCallback child = findCallback(fragment.getChildFragmentManager());
         if (child != null) {
            return child;
         }
      }
      return null;
   }
}
