package app.fragments;

import tasks.ScanTask;
import tasks.TaskThreads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Size;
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

import common.CommonUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import camera2.CameraControlImpl;
import camera2.DispatchCallback;
import camera2.ZoomHandler;
import camera2.ZoomValues;

import scanning.ContentUtils;

import core.AnalysisUseCase;
import core.AnalyzerImpl;
import core.CameraChooser;
import core.CameraControls;
import core.CameraHandle;
import core.CameraMatcher;
import core.CameraXManager;
import core.CameraXResolver;
import core.CameraXSettings;
import core.LogLevels;
import core.PendingSurface;
import core.PreviewUseCase;

import impl.AnalysisOptions;
import impl.IndexedCallback;
import impl.LensFacingFilter;
import impl.MutableOptions;
import impl.Option;
import impl.OutputOptions;
import impl.PreviewOptions;

import viewmodels.FavouritesViewModel;

import callbacks.ScanCallback;
import events.ResetEvent;
import app.qr.editor.ClickDispatchListener;
import listenable.ObservableFuture;
import futures.ChainedFuture;
import futures.CompletedFuture;
import futures.FunctionAdapter;
import futures.FutureUtils;
import executors.InlineExecutor;
import executors.UiExecutor;
import resolvers.FutureAdapter;
import compat.ContextUtils;
import analyzers.FrameAnalyzer;
import threads.ThreadChecks;
import app.task.TaskRunnable;
import zoom.ZoomSnapshot;
import zoom.ZoomSnapshotImpl;
import image.ScanImage;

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
    * Set while a bind is expected or in progress. H() binds only when this is false. F() and
    * stopScanning() clear it after detaching, so the next H() rebinds.
    */
   public static boolean cameraBindPending = false;
   public static AnalysisUseCase preview;
   public static ProcessCameraProvider cameraProvider;
   public static CameraHandle camera;
   public PreviewView previewView;
   public ScanCallback zoomListener;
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
         ((CameraControlImpl) ScanFragment.camera.getControl()).enableTorch(enabled);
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
      topLayout = v.findViewById(com.karumi.dexter.R.id.top);
      arabicTopLayout = v.findViewById(R.id.arabic_top);
      bottomLayout = v.findViewById(com.karumi.dexter.R.id.bottom);
      arabicBottomLayout = v.findViewById(R.id.arabic_bottom);
      zoomLayout = v.findViewById(R.id.zoomIn_zoomOut);
      zoomListener = this;
      // Set here so that H() does not bind until bindCamera, F() or stopScanning() clears the
      // flag.
      cameraBindPending = true;
      beepPlayer = MediaPlayer.create(l(), R.raw.beep);
      // Both flags are read once per view creation and default to false when nothing has been
      // saved. The beep key is written by ToggleCheckListener.
      ScanFragment.beepEnabled = T().getSharedPreferences("beep", 0)
          .getBoolean("beepState", false);
      ScanFragment.vibrateEnabled = T().getSharedPreferences("vibrate", 0)
          .getBoolean("vibrateState", false);
      language = Locale.getDefault().getLanguage();
      FavouritesViewModel favouritesViewModel = new ViewModelProvider(this)
         .get(FavouritesViewModel.class);
      favouritesViewModel.statusData.observe(w(), new ResetEvent(2));
      // Arabic and Persian layouts. The zoom row is forced to LTR (0). Minus gets Gravity.END and
      // plus gets Gravity.START. The normal top and bottom bars stay INVISIBLE, keeping their
      // space, while the other branch hides the alternate bars with GONE.
      if (language.startsWith("ar") || language.startsWith("fa")) {
         zoomLayout.setLayoutDirection(0);
         minusButton.setGravity(8388613);
         plusButton.setGravity(8388611);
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
      Dexter.withContext(n())
          .withPermission("android.permission.CAMERA")
          .withListener(
             new PermissionListener() {
                @Override
                public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                   final AlertDialog alertDialog = new AlertDialog.Builder(l()).create();
                   View view = T().getLayoutInflater().inflate(R.layout.camera_permission_dialog, null);
                   // A transparent window background lets the dialog layout's own shape show.
                   alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                   LinearLayout openSettings = view.findViewById(R.id.open_settings);
                   openSettings.setOnClickListener(new ClickDispatchListener(this, 3, alertDialog));
                   alertDialog.setView(view);
                   alertDialog.show();
                }

                @Override
                public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                   Context context = U();
                   ProcessCameraProvider cameraProvider = ProcessCameraProvider.c;
                   ObservableFuture instanceFuture;
                   // Gets the CameraX instance, configuring and initializing it when needed
                   synchronized (CameraXManager.INSTANCE_LOCK) {
                      CameraXSettings.Provider configuredProvider = CameraXManager.configProvider;
                      boolean configured = configuredProvider != null;
                      instanceFuture = CameraXManager.instanceFuture();
                      if (instanceFuture.isDone()) {
                         try {
                            // The future is already done, so get() returns or throws at once
                            // without blocking.
                            instanceFuture.get();
                         } catch (InterruptedException e) {
                            throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                               e);
                         } catch (ExecutionException e) {
                            CameraXManager instance = CameraXManager.instance;
                            if (instance != null) {
                               CameraXManager.instance = null;
                               CameraXManager.shutdownFuture = FutureUtils.nonCancellable(FutureAdapter.getFuture(new CameraXResolver(instance, 0)));
                            }
                            // Null forces the re-initialization below.
                            instanceFuture = null;
                         }
                      }
                      if (instanceFuture == null) {
                         if (!configured) {
                            CameraXSettings.Provider configProvider = CameraXManager.findConfigProvider(context);
                            if (configProvider == null) {
                               throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                            }
                            CommonUtils.checkState("CameraX has already been configured. To use a different configuration, shutdown() must be called.",
                               CameraXManager.configProvider == null);
                            CameraXManager.configProvider = configProvider;
                            CameraXSettings cameraXConfig = configProvider.getCameraXConfig();
                            Option minLogLevelOption = CameraXSettings.MIN_LOG_LEVEL;
                            Integer minLogLevel = ((MutableOptions) cameraXConfig.getOptions()).retrieveOptionOrDefault(minLogLevelOption, null);
                            if (minLogLevel != null) {
                               LogLevels.minLevel = minLogLevel;
                            }
                         }
                         CameraXManager.initialize(context);
                         instanceFuture = CameraXManager.instanceFuture();
                      }
                   }
                   // The instance future is mapped to the provider on an inline executor. The
                   // result is then handled on the main thread.
                   IndexedCallback providerMapper = new IndexedCallback(2);
                   InlineExecutor executor = CommonUtils.inlineExecutor();
                   FunctionAdapter function = new FunctionAdapter(providerMapper);
                   ChainedFuture providerFuture = new ChainedFuture<>(function, instanceFuture);
                   instanceFuture.addListener(providerFuture, executor);
                   // cameraExecutor exists only after permission is granted, and bindCamera passes
                   // it to the analyzer. Before this point it is null.
                   cameraExecutor = Executors.newSingleThreadExecutor();
                   providerFuture.addListener(new TaskRunnable(ScanFragment.this, 24, providerFuture), ContextUtils.getMainExecutor(T()));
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
               if (zoomListener != null) {
                  CameraControls cameraControl = ScanFragment.camera.getControl();
                  // Progress maps linearly to zoom, e.g. 40 becomes 0.4.
                  float percent = progress / 100.0F;
                  CameraControlImpl controlImpl = (CameraControlImpl) cameraControl;
                  boolean isActive;
                  // useCount is read under the control lock. Zoom is applied only while the camera
                  // is active.
                  synchronized (controlImpl.lock) {
                     isActive = controlImpl.useCount > 0;
                  }
                  if (!isActive) {
                     new CameraControls.InactiveException("Camera is not active.");
                  } else {
                     ZoomHandler zoomController = controlImpl.zoomHandler;
                     ZoomValues zoomState = zoomController.zoomValues;
                     ObservableFuture future;
                     update: {
                        ZoomSnapshotImpl snapshot;
                        // The value is set and snapshotted under the same lock, so the snapshot
                        // matches the value just set. A rejected value yields a failed future and
                        // posts no state.
                        synchronized (zoomState) {
                           try {
                              zoomController.zoomValues.setLinearZoom(percent);
                              snapshot = ZoomSnapshot.create(zoomController.zoomValues);
                           } catch (IllegalArgumentException e) {
                              future = new CompletedFuture.Failed<>(e);
                              break update;
                           }
                        }
                        zoomController.postZoomState(snapshot);
                        future = FutureAdapter.getFuture(new DispatchCallback(zoomController, 0, snapshot));
                     }
                     FutureUtils.nonCancellable(future);
                  }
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
    * analyzer was attached. After that it calls cameraProvider.b() and clears the pending flag so
    * H() can rebind. Exceptions, such as preview still being null, are only printed.
    */
   @Override
   public final void F() {
      N = true;
      try {
         synchronized (preview.analysisLock) {
            AnalyzerImpl analyzerImpl = preview.analyzerImpl;
            synchronized (analyzerImpl.analyzerLock) {
               analyzerImpl.clearPending();
               analyzerImpl.analyzer = null;
               analyzerImpl.executor = null;
            }
            if (preview.analyzer != null) {
               preview.state = 2;
               preview.notifyState();
            }
            preview.analyzer = null;
         }
         cameraProvider.b();
         cameraBindPending = false;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Rebinds only when no bind is pending.
    */
   @Override
   public final void H() {
      N = true;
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
      PreviewUseCase.Builder previewBuilder = new PreviewUseCase.Builder();
      MutableOptions previewOptions = previewBuilder.options;
      Option aspectRatioOption = OutputOptions.TARGET_ASPECT_RATIO;
      Object analysisResolution = null;
      Object previewAspectRatio = null;
      // A config may not set both a target resolution and a target aspect ratio
      try {
         previewAspectRatio = previewOptions.retrieveOption(aspectRatioOption);
      } catch (IllegalArgumentException e) {
         // option not set
      }
      if (previewAspectRatio != null) {
         MutableOptions options = previewBuilder.options;
         Option resolutionOption = OutputOptions.TARGET_RESOLUTION;
         Object previewResolution = null;
         try {
            previewResolution = options.retrieveOption(resolutionOption);
         } catch (IllegalArgumentException e) {
            // option not set
         }
         if (previewResolution != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
         }
      }
      PreviewUseCase previewUseCase = new PreviewUseCase(new PreviewOptions(MutableOptions.copyOf(previewBuilder.options)));
      LinkedHashSet<CameraMatcher> cameraFilters = new LinkedHashSet<>();
      cameraFilters.add(new LensFacingFilter(1));
      CameraChooser cameraSelector = new CameraChooser(cameraFilters);
      PreviewUseCase.SurfaceCallback surfaceProvider = previewView.getSurfaceProvider();
      UiExecutor surfaceExecutor = PreviewUseCase.DEFAULT_EXECUTOR;
      ThreadChecks.checkMainThread();
      // Attaches the view's surface provider to the preview
      if (surfaceProvider == null) {
         previewUseCase.surfaceProvider = null;
         previewUseCase.state = 2;
         previewUseCase.notifyState();
      } else {
         previewUseCase.surfaceProvider = surfaceProvider;
         previewUseCase.surfaceExecutor = surfaceExecutor;
         previewUseCase.state = 1;
         previewUseCase.notifyState();
         if (previewUseCase.hasUnsentRequest) {
            PendingSurface pendingSurface = previewUseCase.pendingRequest;
            PreviewUseCase.SurfaceCallback currentProvider = previewUseCase.surfaceProvider;
            boolean sent;
            if (currentProvider != null && pendingSurface != null) {
               previewUseCase.surfaceExecutor.execute(new TaskRunnable(currentProvider, 11, pendingSurface));
               sent = true;
            } else {
               sent = false;
            }
            if (sent) {
               previewUseCase.notifySurfaceSent();
               previewUseCase.hasUnsentRequest = false;
            }
         } else if (previewUseCase.attachedResolution != null) {
            previewUseCase.sessionConfig = previewUseCase.createPipeline(previewUseCase.getCameraId(),
               (PreviewOptions) previewUseCase.currentConfig, previewUseCase.attachedResolution).build();
            previewUseCase.notifyReset();
         }
      }
      AnalysisUseCase.Builder analysisBuilder = new AnalysisUseCase.Builder();
      // The analysis targets 1280x720. Only resolution is set, so the exclusivity check below
      // passes.
      Size size = new Size(1280, 720);
      analysisBuilder.options.insertOption(OutputOptions.TARGET_RESOLUTION, size);
      analysisBuilder.options.insertOption(AnalysisOptions.BACKPRESSURE_STRATEGY, 0);
      MutableOptions analysisOptions = analysisBuilder.options;
      Option analysisAspectOption = OutputOptions.TARGET_ASPECT_RATIO;
      Object analysisAspectRatio = null;
      try {
         analysisAspectRatio = analysisOptions.retrieveOption(analysisAspectOption);
      } catch (IllegalArgumentException e) {
         // option not set
      }
      if (analysisAspectRatio != null) {
         MutableOptions options = analysisBuilder.options;
         Option resolutionOption = OutputOptions.TARGET_RESOLUTION;
         try {
            analysisResolution = options.retrieveOption(resolutionOption);
         } catch (IllegalArgumentException e) {
            // option not set
         }
         if (analysisResolution != null) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
         }
      }
      // The static field named preview holds the analysis use case. F() and stopScanning() detach
      // through it.
      preview = new AnalysisUseCase(new AnalysisOptions(MutableOptions.copyOf(analysisBuilder.options)));
      FrameAnalyzer frameAnalyzer = new FrameAnalyzer(l());
      AnalysisUseCase analysis = ScanFragment.preview;
      ExecutorService executorService = cameraExecutor;
      // The analyzer and executor are set under both locks. The state is notified only when moving
      // from no analyzer to one.
      synchronized (analysis.analysisLock) {
         AnalyzerImpl analyzerImpl = analysis.analyzerImpl;
         DispatchCallback analyzerCallback = new DispatchCallback(analysis, 2, frameAnalyzer);
         synchronized (analyzerImpl.analyzerLock) {
            analyzerImpl.analyzer = analyzerCallback;
            analyzerImpl.executor = executorService;
         }
         if (analysis.analyzer == null) {
            analysis.state = 1;
            analysis.notifyState();
         }
         analysis.analyzer = frameAnalyzer;
      }
      if (cameraBindPending) {
         camera = provider.bindToLifecycle(this, cameraSelector, ScanFragment.preview, previewUseCase);
         cameraBindPending = false;
      }
   }

   /**
    * Same detach as F(), followed by beep and vibration feedback when enabled. The beep player is
    * the one created in onCreateView.
    */
   public final void stopScanning() {
      synchronized (preview.analysisLock) {
         AnalyzerImpl analyzerImpl = preview.analyzerImpl;
         synchronized (analyzerImpl.analyzerLock) {
            analyzerImpl.clearPending();
            analyzerImpl.analyzer = null;
            analyzerImpl.executor = null;
         }
         if (preview.analyzer != null) {
            preview.state = 2;
            preview.notifyState();
         }
         preview.analyzer = null;
      }
      cameraProvider.b();
      cameraBindPending = false;
      if (beepEnabled) {
         beepPlayer.start();
      }
      if (vibrateEnabled) {
         // VibrationEffect needs API 26. The one-shot lasts 100 ms at the default amplitude (-1),
         // and older devices use the plain 100 ms call.
         if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = (Vibrator) U().getSystemService(Context.VIBRATOR_SERVICE);
            VibrationEffect effect = VibrationEffect.createOneShot(100, -1);
            vibrator.vibrate(effect);
         } else {
            Vibrator vibrator = (Vibrator) U().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
         }
      }
   }

   /**
    * Scans a still bitmap instead of camera frames. The timestamp is taken before wrapping so the
    * creation log covers it. Success runs on the main thread. The completion handler is a separate
    * instance from the success handler.
    */
   public final void scanBitmap(Bitmap bitmap) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      ScanImage image = new ScanImage(bitmap);
      int i = -1;
      ScanImage.logCreation(i, 1, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0, elapsedRealtime);
      ScanTask task = ContentUtils.getScanner().process(image);
      task.addOnSuccessListener(TaskThreads.MAIN_THREAD, new ScanResultHandler(this));
      task.addOnFailureListener(new IndexedCallback(3));
      task.addOnCompleteListener(new ScanResultHandler(this));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is RESULT_OK. A stream that does not decode to a bitmap is ignored without notice.
      if (resultCode == -1) {
         try {
            Uri uri = data.getData();
            data.getData();
            InputStream inputStream = T().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
               scanBitmap(bitmap);
            }
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         }
      } else {
         Toast.makeText(U(), T().getResources().getString(R.string.you_have_not_picked_any_image), Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Stored statically for toasts raised from static code.
      ScanFragment.appContext = context;
   }
}
