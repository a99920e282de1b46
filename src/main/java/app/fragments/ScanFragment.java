package app.fragments;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelreria.qrcodegenerator.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.BarcodeScanning;

import androidx.camera.core.Preview;


import data.FavouritesViewModel;

import callbacks.ScanCallback;
import events.FavouritesCacheObserver;
import app.qr.editor.ClickDispatchListener;
import androidx.core.content.ContextCompat;
import analyzers.FrameAnalyzer;
import app.task.AppTaskRunnable;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import java.util.List;

/**
 * Scan screen. The camera, use case, provider, beep player and context are static, so every
 * instance of this fragment shares them.
 */
public class ScanFragment extends Fragment
   implements ScanCallback {
   public static boolean beepEnabled;
   public static boolean vibrateEnabled;
   public static MediaPlayer beepPlayer;
   public static Context appContext;
   /**
    * Set while a bind is expected or in progress. onResume() binds only when this is false.
    * onPause() and stopScanning() clear it after detaching, so the next onResume() rebinds.
    */
   public static boolean cameraBindPending = false;
   public static ImageAnalysis imageAnalysis;
   public static ProcessCameraProvider cameraProvider;
   public static Camera camera;
   public PreviewView previewView;
   public ScanCallback scanCallback;
   public ExecutorService cameraExecutor;
   public LinearLayout galleryButton;
   public int pickImageRequestCode = 2;
   public boolean flashOn = false;
   public ImageView flashOnIcon;
   public ImageView flashOffIcon;
   public RelativeLayout flashButton;
   public RelativeLayout plusButton;
   public RelativeLayout minusButton;
   public RelativeLayout arabicTopLayout;
   public RelativeLayout topLayout;
   public RelativeLayout arabicBottomLayout;
   public RelativeLayout bottomLayout;
   public RelativeLayout zoomLayout;
   public SeekBar zoomSeekBar;
   public String language;

   /**
    * Uses the static camera. Before any bind the camera is null, and the resulting exception is
    * shown as a toast through appContext, which onAttach sets.
    */
   public static void setTorchEnabled(Boolean enabled) {
      try {
         ScanFragment.camera.getCameraControl().enableTorch(enabled);
      } catch (Exception e) {
         Toast.makeText(ScanFragment.appContext.getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.fragment_scan, container, false);
      previewView = v.findViewById(R.id.cameraX_preview);
      zoomSeekBar = v.findViewById(R.id.seekbar);
      flashButton = v.findViewById(R.id.flash);
      flashOnIcon = v.findViewById(R.id.f_fill);
      flashOffIcon = v.findViewById(R.id.f);
      galleryButton = v.findViewById(R.id.gallery);
      plusButton = v.findViewById(R.id.plus);
      minusButton = v.findViewById(R.id.minus);
      topLayout = v.findViewById(R.id.top);
      arabicTopLayout = v.findViewById(R.id.arabic_top);
      bottomLayout = v.findViewById(R.id.bottom);
      arabicBottomLayout = v.findViewById(R.id.arabic_bottom);
      zoomLayout = v.findViewById(R.id.zoomIn_zoomOut);
      scanCallback = this;
      // Set here so that onResume() does not bind until bindCamera, onPause() or stopScanning()
      // clears the flag.
      cameraBindPending = true;
      // The player of an earlier view is let go before this view's replaces it.
      if (beepPlayer != null) {
         beepPlayer.release();
      }
      beepPlayer = MediaPlayer.create(getContext(), R.raw.beep);
      // Both flags are read once per view creation and default to false when nothing has been
      // saved. The beep key is written by ToggleCheckListener.
      ScanFragment.beepEnabled = requireActivity().getSharedPreferences("beep", Context.MODE_PRIVATE)
          .getBoolean("beepState", false);
      ScanFragment.vibrateEnabled = requireActivity().getSharedPreferences("vibrate", Context.MODE_PRIVATE)
          .getBoolean("vibrateState", false);
      language = Locale.getDefault().getLanguage();
      FavouritesViewModel favouritesViewModel = new ViewModelProvider(this)
         .get(FavouritesViewModel.class);
      favouritesViewModel.statusData.observe(getViewLifecycleOwner(), new FavouritesCacheObserver(2));
      // Arabic and Persian layouts. The zoom row is forced to LTR (0). Minus gets Gravity.END and
      // plus gets Gravity.START. The normal top and bottom bars stay INVISIBLE, keeping their
      // space, while the other branch hides the alternate bars with GONE.
      if (language.startsWith("ar") || language.startsWith("fa")) {
         zoomLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
         minusButton.setGravity(Gravity.END);
         plusButton.setGravity(Gravity.START);
         topLayout.setVisibility(View.INVISIBLE);
         bottomLayout.setVisibility(View.INVISIBLE);
         arabicTopLayout.setVisibility(View.VISIBLE);
         arabicBottomLayout.setVisibility(View.VISIBLE);
      } else {
         topLayout.setVisibility(View.VISIBLE);
         bottomLayout.setVisibility(View.VISIBLE);
         arabicTopLayout.setVisibility(View.GONE);
         arabicBottomLayout.setVisibility(View.GONE);
      }
      Dexter.withContext(getActivity())
          .withPermission("android.permission.CAMERA")
          .withListener(
             new PermissionListener() {
                @Override
                public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                   final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                   View view = requireActivity().getLayoutInflater().inflate(R.layout.camera_permission_dialog, null);
                   // A transparent window background lets the dialog layout's own shape show.
                   alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                   LinearLayout openSettings = view.findViewById(R.id.open_settings);
                   openSettings.setOnClickListener(new ClickDispatchListener(ScanFragment.this, 3, alertDialog));
                   alertDialog.setView(view);
                   alertDialog.show();
                }

                @Override
                public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                   Context context = requireContext();
                   ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(context);
                   // The provider future completes on CameraX's own threads. The
                   // result is then handled on the main thread.
                   // cameraExecutor exists only after permission is granted, and bindCamera passes
                   // it to the analyzer. Before this point it is null.
                   cameraExecutor = Executors.newSingleThreadExecutor();
                   providerFuture.addListener(new AppTaskRunnable(ScanFragment.this, 24, providerFuture), ContextCompat.getMainExecutor(requireActivity()));
                }

                @Override
                public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                   // Continues the request without a custom rationale, so the system prompt still
                   // appears.
                   permissionToken.continuePermissionRequest();
                }
             }
          ).check();
      zoomSeekBar.setOnSeekBarChangeListener(
         new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // Before a camera is bound there is nothing to zoom.
               if (scanCallback != null && ScanFragment.camera != null) {
                  CameraControl cameraControl = ScanFragment.camera.getCameraControl();
                  // Progress maps linearly to zoom, e.g. 40 becomes 0.4.
                  float percent = progress / 100.0F;
                  cameraControl.setLinearZoom(percent);
               }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
               // no action needed
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
               // no action needed
            }
         }
      );
      // Action codes match ScanButtonListener: 0 plus, 1 minus, 2 flash, 3 gallery.
      plusButton.setOnClickListener(new ScanButtonListener(this, 0));
      minusButton.setOnClickListener(new ScanButtonListener(this, 1));
      flashButton.setOnClickListener(new ScanButtonListener(this, 2));
      galleryButton.setOnClickListener(new ScanButtonListener(this, 3));
      return v;
   }

   /**
    * Detaches the analyzer and drops its pending frames. A state change is notified only if an
    * analyzer was attached. After that it calls cameraProvider.unbindAll() and clears the pending
    * flag so onResume() can rebind. Exceptions, such as imageAnalysis still being null, are only printed.
    */
   @Override
   public final void onPause() {
      super.onPause();
      try {
         imageAnalysis.clearAnalyzer();
         cameraProvider.unbindAll();
         cameraBindPending = false;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The analyzer's thread goes with its view; the next view's camera grant starts another.
      if (cameraExecutor != null) {
         cameraExecutor.shutdown();
      }
   }

   /**
    * Rebinds only when no bind is pending.
    */
   @Override
   public final void onResume() {
      super.onResume();
      if (!cameraBindPending) {
         bindCamera(cameraProvider);
      }
   }

   /**
    * Builds the preview and analysis use cases, attaches the analyzer and binds both to this
    * fragment's lifecycle. This must run on the main thread, as checkMainThread below requires.
    */
   public final void bindCamera(ProcessCameraProvider provider) {
      cameraBindPending = true;
      // A config may not set both a target resolution and a target aspect ratio
      Preview previewUseCase = new Preview.Builder().build();
      CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
      Preview.SurfaceProvider surfaceProvider = previewView.getSurfaceProvider();
      // Attaches the view's surface provider to the preview
      previewUseCase.setSurfaceProvider(surfaceProvider);
      ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
      // The analysis targets 1280x720. Only resolution is set, so the exclusivity check below
      // passes.
      Size size = new Size(1280, 720);
      analysisBuilder.setTargetResolution(size);
      analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
      // The analysis use case is kept statically. onPause() and stopScanning() detach
      // through it.
      imageAnalysis = analysisBuilder.build();
      FrameAnalyzer frameAnalyzer = new FrameAnalyzer(getContext());
      // The analyzer and executor are set under both locks. The state is notified only when moving
      // from no analyzer to one.
      imageAnalysis.setAnalyzer(cameraExecutor, frameAnalyzer);
      if (cameraBindPending) {
         camera = provider.bindToLifecycle(this, cameraSelector, imageAnalysis, previewUseCase);
         cameraBindPending = false;
      }
   }

   /**
    * Same detach as onPause(), followed by beep and vibration feedback when enabled. The beep player is
    * the one created in onCreateView.
    */
   public final void stopScanning() {
      imageAnalysis.clearAnalyzer();
      cameraProvider.unbindAll();
      cameraBindPending = false;
      if (beepEnabled) {
         beepPlayer.start();
      }
      if (vibrateEnabled) {
         // VibrationEffect needs API 26. The one-shot lasts 100 ms at the default amplitude (-1),
         // and older devices use the plain 100 ms call.
         if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            VibrationEffect effect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
            vibrator.vibrate(effect);
         } else {
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
         }
      }
   }

   /**
    * Scans a still bitmap instead of camera frames. The timestamp is taken before wrapping so the
    * creation log covers it. Success runs on the main thread. The failure handler is a separate
    * instance from the success handler.
    */
   public final void scanBitmap(Bitmap bitmap) {
      InputImage image = InputImage.fromBitmap(bitmap, 0);
      Task<List<Barcode>> task = BarcodeScanning.getClient().process(image);
      task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ScanResultHandler(this));
      task.addOnFailureListener(new ScanResultHandler(this));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is RESULT_OK. A stream that does not decode to a bitmap is ignored without notice.
      if (resultCode == Activity.RESULT_OK) {
         try {
            Uri uri = data.getData();
            Bitmap bitmap;
            try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri)) {
               bitmap = BitmapFactory.decodeStream(inputStream);
            }
            if (bitmap != null) {
               scanBitmap(bitmap);
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      } else {
         Toast.makeText(requireContext(), requireActivity().getResources().getString(R.string.you_have_not_picked_any_image), Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Stored statically for toasts raised from static code.
      ScanFragment.appContext = context;
   }

   /**
    * A camera frame held codes: stops scanning, then opens the result as a picked image does.
    */
   @Override
   public final void onBarcodesDetected(List<Barcode> barcodes) {
      stopScanning();
      new ScanResultHandler(this).onSuccess(barcodes);
   }
}
