/*
 * Bundles many small deferred jobs into one Runnable: the constructor stores a task number, a
 * target and a payload, and run() switches on that number, casts the two objects to the types that
 * case expects and performs one action on them. Most cases notify or detach camera and preview
 * callbacks, release surfaces or sessions, or finish a future. Others save a generated QR image to
 * the public Pictures folder and open SavedActivity, bind a camera provider for ScanFragment,
 * finish a scheduled job, or set a worker thread's priority and StrictMode policy before running
 * wrapped work. Each instance is built for one case, so its target and payload must match the
 * types that case casts to, or run() throws ClassCastException.
 */
package app.task;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Size;
import android.view.Surface;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.Activities.QrPictureActivity;
import com.pelreria.qrcodegenerator.Activities.SavedActivity;
import com.pelreria.qrcodegenerator.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.xiaopo.flying.sticker.StickerView;

import app.task.q_2;

import ec.w_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.fragments.ScanFragment;

import p.l0_2;
import p.u0_2;
import p.w0_2;
import p.y0_2;

import q5.va;

import v.b1_2;
import v.o0;
import v.p0_2;
import v.r0_2;

import w.e0;
import w.h0_2;
import w.t0_2;
import w.v_2;

/**
 * The three fields are final and set only by the constructors, so one instance always performs the
 * same action each time it runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Numbers 0 to 28 have their own cases, and any other value falls
     * to the default thread-setup branch.
     */
    public final int taskId;

    /**
     * Second operand of the chosen case: the work to run, a result to deliver, or the
     * ProgressDialog to dismiss after a save.
     */
    public final Object payload;

    /**
     * First operand of the chosen case, usually the object whose state the task changes or whose
     * method it calls.
     */
    public final Object target;

    /**
     * Fixes the task number at 21, so this form always runs the command and then calls a() on the
     * executor.
     */
    public TaskRunnable(Runnable command, t1.u_2 executor) {
        this.taskId = 21;
        this.payload = command;
        this.target = executor;
    }

    /**
     * General form. The caller must pair taskId with a target and payload of the types that case
     * casts to.
     */
    public TaskRunnable(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Case 26 delivers a provider exactly once. The sentinel check throws on a second call. The
     * handler is swapped out and the provider stored under the lock, then handler.d runs after the
     * lock is released.
     */
    private final void provideResult() {
        h8.r_2 deferredProvider = (h8.r_2) this.target;
        ha.b_2 provider = (ha.b_2) this.payload;
        // b equals the sentinel d only until the first call stores a provider, so any later call
        // fails here.
        if (deferredProvider.b != h8.r_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ha.a_2.a_3 handler;
        synchronized (deferredProvider) {
            handler = deferredProvider.a;
            deferredProvider.a = null;
            deferredProvider.b = provider;
        }
        // Called outside the synchronized block, so the handler's work does not hold the lock on
        // deferredProvider.
        handler.d(provider);
    }

    /**
     * Case 27 either queues the provider in a while b is still null, or adds the provider's value
     * to b once b exists. Both paths hold the lock on providerSet, so a provider is never added to
     * a after the switch to b.
     */
    private final void enqueueResult() {
        h8.p_2 providerSet = (h8.p_2) this.target;
        ha.b_2 provider = (ha.b_2) this.payload;
        synchronized (providerSet) {
            if (providerSet.b == null) {
                providerSet.a.add(provider);
            } else {
                providerSet.b.add(provider.get());
            }
        }
    }

    @Override 
    public final void run() {
        int task = this.taskId;
        switch (task) {
            case 0:
                q_2.a_2 serialTask = (q_2.a_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                // getClass() throws NullPointerException on a null target before the runnable
                // starts.
                serialTask.getClass();
                // The finally block calls serialTask.a() even when the runnable throws. The
                // exception still reaches the caller.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialTask.a();
                }
            case 1:
                p.g_2 cameraControl = (p.g_2) this.target;
                w.e_2 captureCallback = (w.e_2) this.payload;
                // The callback is removed from both collections, so it stops receiving calls from
                // either one.
                p.g_2.a_2 callbackSet = cameraControl.q;
                callbackSet.a.remove(captureCallback);
                callbackSet.b.remove(captureCallback);
                return;
            case 2:
                ((w.e_2) this.target).c((va) this.payload);
                return;
            case 3:
                ((w.e_2) this.target).b((w.g_2) this.payload);
                return;
            case 4:
                p.g_2.b_2 resultListener = (p.g_2.b_2) this.target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.payload;
                int classConstant = p.g_2.b_2.c;
                resultListener.getClass();
                // Listeners whose a() returns true are collected first and removed after the loop.
                // Removing them while iterating the HashSet would throw
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet();
                Iterator<p.g_2.c_2> listenerIterator = ((HashSet<p.g_2.c_2>) resultListener.a).iterator();
                while (listenerIterator.hasNext()) {
                    p.g_2.c_2 listener = listenerIterator.next();
                    if (listener.a(totalCaptureResult)) {
                        hashSet.add(listener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    resultListener.a.removeAll(hashSet);
                    return;
                }
                return;
            case 5:
                ((t0_2.c_2) this.target).a();
                return;
            case 6:
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            case 7:
                p.m_2 camera = (p.m_2) this.target;
                h0.b_2.a_2 completer = (h0.b_2.a_2) this.payload;
                // The release future is created only once. State 8 gets an already completed
                // future, and every other state gets one built from p.j_2, so later release calls
                // reuse the same future.
                if (camera.z_3 == null) {
                    if (camera.o != 8) {
                        camera.z_3 = h0.b_2.a(new p.j_2(camera, 1));
                    } else {
                        camera.z_3 = z.f_2.c(null);
                    }
                }
                t7.d<Void> releaseFuture = camera.z_3;
                // The state index picks the branch. Indexes 0 and 1 close at once, 2, 4, 5 and 6
                // cancel a pending reopen first, 3 switches to state 7 and calls n(), and any
                // other index only logs that release was ignored.
                int state = p.n_2.e(camera.o);
                if (state != 0 && state != 1) {
                    if (state != 2 && state != 4 && state != 5 && state != 6) {
                        if (state == 3) {
                            camera.y(7);
                            camera.n();
                        } else {
                            camera.p(android.support.v4.media.b_2.k("release() ignored due to being in state: ")
                                    .append(p.n_2.f(camera.o)).toString(), null);
                        }
                    } else {
                        // q() runs here only when s.a() returns true. Otherwise the state is still
                        // set to 7 and nothing else happens.
                        boolean reopenCancelled = camera.s.a();
                        camera.y(7);
                        if (reopenCancelled) {
                            w_2.p(null, camera.s());
                            camera.q();
                        }
                    }
                } else {
                    w_2.p(null, camera.u == null);
                    camera.y(7);
                    w_2.p(null, camera.s());
                    camera.q();
                }
                // The completer is passed with the shared release future to z.f_2.e in every
                // branch, including the ignored one.
                z.f_2.e(true, releaseFuture, completer, w_2.r());
                return;
            case 8:
                y0_2 captureSession = (y0_2) this.target;
                u0_2 session = (u0_2) this.payload;
                l0_2 sessionRepository = captureSession.b;
                // Both collections are changed under the repository's lock b. The callback
                // f.l(session) then runs after the lock is released.
                synchronized (sessionRepository.b) {
                    sessionRepository.c.remove(captureSession);
                    sessionRepository.d.remove(captureSession);
                }
                captureSession.f.l(session);
                return;
            case 9:
                v.c_2 image = (v.c_2) this.target;
                e0.a_2 closeListener = (e0.a_2) this.payload;
                // getClass() throws NullPointerException on a null image before the listener is
                // called. Case 10 does the same for the proxy.
                image.getClass();
                closeListener.a(image);
                return;
            case 10:
                p0_2 proxy = (p0_2) this.target;
                e0.a_2 proxyListener = (e0.a_2) this.payload;
                proxy.getClass();
                proxyListener.a(proxy);
                return;
            case 11:
                r0_2.d surfaceProvider = (r0_2.d) this.target;
                b1_2 surfaceRequest = (b1_2) this.payload;
                // previewDefault is read but not used. Only the surface request reaches the
                // provider.
                r0_2.c_2 previewDefault = r0_2.r;
                ((PreviewView.a) surfaceProvider).a(surfaceRequest);
                return;
            case 12:
                w.n_2 cameraRepository = (w.n_2) this.target;
                w.m_2 cameraInternal = (w.m_2) this.payload;
                // When the last camera is removed, e.a(null) runs once and both e and d are
                // cleared, so a later empty check does not call a() on an old e. getClass() throws
                // NullPointerException if e is already null, before a(null) is reached.
                synchronized (cameraRepository.a) {
                    cameraRepository.c.remove(cameraInternal);
                    if (cameraRepository.c.isEmpty()) {
                        cameraRepository.e.getClass();
                        cameraRepository.e.a(null);
                        cameraRepository.e = null;
                        cameraRepository.d = null;
                    }
                }
                return;
            case 13:
                v_2 deferrableSurface = (v_2) this.target;
                String stackTrace = (String) this.payload;
                boolean debugFlag = v_2.f;
                deferrableSurface.getClass();
                try {
                    // get() blocks until e finishes. Only a normal finish decrements the shared
                    // counter h and passes it with g to e().
                    deferrableSurface.e.get();
                    deferrableSurface.e(v_2.h.decrementAndGet(), v_2.g.get(), "Surface terminated");
                    return;
                } catch (Exception exception) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unexpected surface termination for ");
                    sb.append(deferrableSurface);
                    sb.append("\nStack Trace:\n");
                    sb.append(stackTrace);
                    o0.b("DeferrableSurface", sb.toString(), null);
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.c), Integer.valueOf(deferrableSurface.b)), exception);
                    }
                }
            case 14:
                h0_2 observable = (h0_2) this.target;
                h0_2.a_2 observerWrapper = (h0_2.a_2) this.payload;
                observable.a.j(observerWrapper);
                return;
            case 15:
                h0_2.a_2 stateWrapper = (h0_2.a_2) this.target;
                h0_2.b_2 stateResult = (h0_2.b_2) this.payload;
                PreviewView.e_2 idleState = PreviewView.e_2.IDLE;
                // When l is false the result is dropped and the observer is left as it is.
                if (stateWrapper.l.get()) {
                    Throwable error = stateResult.b;
                    if (error != null) {
                        androidx.camera.view.e_2 failedObserver = (androidx.camera.view.e_2) stateWrapper.m;
                        // cancel(false) stops the pending stream start without interrupting a
                        // running thread. Clearing e keeps a later state from cancelling it again.
                        Future pendingFuture = failedObserver.e;
                        if (pendingFuture != null) {
                            pendingFuture.cancel(false);
                            failedObserver.e = null;
                        }
                        failedObserver.a(idleState);
                    } else {
                        if (error != null) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        w.m_2.a_2 cameraState = (w.m_2.a_2) stateResult.a;
                        androidx.camera.view.e_2 streamObserver = (androidx.camera.view.e_2) stateWrapper.m;
                        streamObserver.getClass();
                        // Closing, closed, releasing and released all reset the preview to IDLE.
                        // Opening, open and pending-open start streaming only when f is false. Any
                        // other state leaves the observer as it is.
                        if (cameraState != w.m_2.a_2.CLOSING && cameraState != w.m_2.a_2.CLOSED && cameraState != w.m_2.a_2.RELEASING && cameraState != w.m_2.a_2.RELEASED) {
                            if ((cameraState == w.m_2.a_2.OPENING || cameraState == w.m_2.a_2.OPEN || cameraState == w.m_2.a_2.PENDING_OPEN) && !streamObserver.f) {
                                w.l_2 cameraInfo = streamObserver.a;
                                streamObserver.a(idleState);
                                ArrayList surfaceCallbacks = new ArrayList();
                                // The start chain runs on the executor from w_2.r(). The final
                                // future is stored in e so a later close can cancel it.
                                z.d startFuture = z.d.a(h0.b_2.a(new w0_2(streamObserver, cameraInfo, surfaceCallbacks, 1)));
                                androidx.camera.view.b_2 startCallback = new androidx.camera.view.b_2(streamObserver);
                                y.a_2 startExecutor = w_2.r();
                                z.d chainedFuture = startFuture.c(startCallback, startExecutor);
                                j8.d stateFunction = new j8.d(3, streamObserver);
                                y.a_2 transformExecutor = w_2.r();
                                z.e_2 transform = new z.e_2(stateFunction);
                                z.b_2 transformFuture = new z.b_2<>(transform, chainedFuture);
                                chainedFuture.f(transformFuture, transformExecutor);
                                streamObserver.e = transformFuture;
                                androidx.camera.view.c_2 futureCallback = new androidx.camera.view.c_2(streamObserver, surfaceCallbacks, cameraInfo);
                                y.a_2 callbackExecutor = w_2.r();
                                transformFuture.f(new z.f_2.b_2<>(transformFuture, futureCallback), callbackExecutor);
                                // f marks streaming as started. Repeated open states do not start
                                // a second chain until a close state clears f.
                                streamObserver.f = true;
                            }
                        } else {
                            streamObserver.a(idleState);
                            if (streamObserver.f) {
                                streamObserver.f = false;
                                Future runningFuture = streamObserver.e;
                                if (runningFuture != null) {
                                    runningFuture.cancel(false);
                                    streamObserver.e = null;
                                }
                            }
                        }
                    }
                }
                return;
            case 16:
                ((PreviewView.a) this.target).this$0.s.a((b1_2) this.payload);
                return;
            case 17:
                androidx.camera.view.k_2 surfaceViewImpl = (androidx.camera.view.k_2) this.target;
                b1_2 newRequest = (b1_2) this.payload;
                // a() is called on the callback before the new request is stored, and d is reset
                // to false for the new request.
                androidx.camera.view.k_2.a_2 surfaceCallback = surfaceViewImpl.e;
                surfaceCallback.a();
                surfaceCallback.b = newRequest;
                Size targetSize = newRequest.a;
                surfaceCallback.a = targetSize;
                surfaceCallback.d = false;
                // When b() returns false, the holder is given the request's fixed size, and the
                // callback waits for a surface of that size to be created.
                if (!surfaceCallback.b()) {
                    o0.a("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    surfaceCallback.this$0.d.getHolder().setFixedSize(targetSize.getWidth(), targetSize.getHeight());
                }
                return;
            case 18:
                androidx.camera.view.m_2 textureViewImpl = (androidx.camera.view.m_2) this.target;
                b1_2 finishedRequest = (b1_2) this.payload;
                b1_2 currentRequest = textureViewImpl.g;
                // Reference equality clears g and f only when the finished request is still the
                // current one, so a newer request is kept.
                if (currentRequest != null && currentRequest == finishedRequest) {
                    textureViewImpl.g = null;
                    textureViewImpl.f = null;
                }
                androidx.camera.view.h_2.a_2 frameListener = textureViewImpl.k;
                // The listener's c() runs once and the listener is then cleared, so a second
                // finished request does not call it again.
                if (frameListener != null) {
                    ((w0_2) frameListener).c();
                    textureViewImpl.k = null;
                    return;
                }
                return;
            case 19:
                t0.f_2.e_2.b((t0.f_2.e_2) this.target, (Typeface) this.payload);
                return;
            case 20:
                t1.j_2 invalidationClient = (t1.j_2) this.target;
                String[] tables = (String[]) this.payload;
                int companionConstant = t1.j_2.b.b;
                wd.d.f(invalidationClient, "this$0");
                wd.d.f(tables, "$tables");
                t1.g_2 invalidationTracker = invalidationClient.b;
                // The observers get a copy of the table names, not the caller's array.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                invalidationTracker.getClass();
                wd.d.f(tableNames, "tables");
                // Iteration holds the lock on k. The loop returns only when the iterator has no
                // more entries.
                synchronized (invalidationTracker.k) {
                    Iterator<Map.Entry<t1.g_2.c_2, t1.g_2.d>> observerIterator = invalidationTracker.k.iterator();
                    while (true) {
                        l.b_2.e_2 mapIterator = (l.b_2.e_2) observerIterator;
                        if (!mapIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) mapIterator.next();
                        wd.d.e(entry, "(observer, wrapper)");
                        t1.g_2.c_2 observer = (t1.g_2.c_2) entry.getKey();
                        t1.g_2.d observerWrapperEntry = (t1.g_2.d) entry.getValue();
                        observer.getClass();
                        // Observers of type t1.j_2.a are skipped. Every other observer gets the
                        // copied names through b().
                        if (!(observer instanceof t1.j_2.a)) {
                            observerWrapperEntry.b(tableNames);
                        }
                    }
                }
            case 21:
                Runnable command = (Runnable) this.payload;
                t1.u_2 transactionExecutor = (t1.u_2) this.target;
                wd.d.f(command, "$command");
                wd.d.f(transactionExecutor, "this$0");
                // Same as case 0: transactionExecutor.a() runs in the finally block even when the
                // command throws.
                try {
                    command.run();
                    return;
                } finally {
                    transactionExecutor.a();
                }
            case 22:

            {
                // Saves the QR code as a PNG in Pictures/QrGenerator, resets the editor state and
                // opens SavedActivity. Any failure dismisses the dialog and shows a toast instead.
                QrGenerateActivity qrGenerateActivity = (QrGenerateActivity) this.target;
                ProgressDialog progressDialog = (ProgressDialog) this.payload;
                int lastPrimary = QrGenerateActivity.lastPrimaryValue;
                qrGenerateActivity.getClass();
                // The name prefix contains a timestamp in the yyyyMMdd_HHmmss pattern with
                // Locale.US, so the digits do not depend on the device language.
                String fileName = android.support.v4.media.b_2.j("JPEG_",
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), "_");
                String directoryName = Environment.DIRECTORY_PICTURES + "/QrGenerator";
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(directoryName);
                File file = new File(String.valueOf(externalStoragePublicDirectory));
                if (!file.exists()) {
                    // The result of mkdirs() is not checked. If the folder still does not exist,
                    // createTempFile below throws IOException and tempFile stays null.
                    file.mkdirs();
                }
                File tempFile = null;
                try {
                    // createTempFile adds a unique part before ".png", so two saves in the same
                    // second do not overwrite each other. On IOException tempFile stays null,
                    // nothing is written and the saved screen is not opened.
                    tempFile = File.createTempFile(fileName, ".png", file.getAbsoluteFile());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                qrGenerateActivity.savedFile = tempFile;
                if (tempFile != null) {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(qrGenerateActivity.savedFile)) {
                        // Visibility 0 is View.VISIBLE. Only a visible caption is drawn with
                        // drawCaption, and the captioned bitmap replaces qrBitmap, so the saved
                        // image and qrBitmap match.
                        if (qrGenerateActivity.binding.captionContainer.getVisibility() == 0) {
                            qrGenerateActivity.qrBitmap = qrGenerateActivity.drawCaption(qrGenerateActivity.getApplicationContext(), qrGenerateActivity.captionText, qrGenerateActivity.binding.captionContainer);
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            qrGenerateActivity.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            // The runnable from androidx.activity.b_2 runs on this thread's Looper
                            // 1500 ms after the write.
                            new Handler().postDelayed(new androidx.activity.b_2(19, qrGenerateActivity), 1500L);
                        } else {
                            Bitmap bitmap = qrGenerateActivity.qrBitmap;
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                            bitmap.compress(compressFormat, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            new Handler().postDelayed(new androidx.activity.b_2(19, qrGenerateActivity), 1500L);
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
                // The static last values and the reset of selection and flags happen only after a
                // successful save.
                QrGenerateActivity.lastPrimaryValue = qrGenerateActivity.primaryValue;
                QrGenerateActivity.lastSecondaryValue = qrGenerateActivity.secondaryValue;
                qrGenerateActivity.selectedIndex = 0;
                qrGenerateActivity.selectedItem = null;
                QrGenerateActivity.isEditing = false;
                qrGenerateActivity.hasChanges = false;
                QrGenerateActivity.isPending = false;


                Intent intent = new Intent(qrGenerateActivity, (Class<?>) SavedActivity.class);

                // SavedActivity gets the Uri string, the file path, the source screen tag and the
                // QR data under these keys.
                intent.putExtra("KEY", qrGenerateActivity.savedUri.toString());
                intent.putExtra("KEY1", qrGenerateActivity.savedFile.getPath());
                intent.putExtra("from2", "QrGenerate");
                intent.putExtra("KEY5", qrGenerateActivity.qrData);

                qrGenerateActivity.startActivity(intent);
                // The dialog is dismissed after startActivity is called, so it stays visible until
                // the next screen is requested.
                progressDialog.dismiss();
                return;
            }
            case 23:
            {
                // Same save flow as case 22, but the image is the drawn content layout cropped to
                // its non-transparent pixels, and it uses keys KEY2 and KEY3.
                QrPictureActivity qrPictureActivity = (QrPictureActivity) this.target;
                ProgressDialog progressDialog = (ProgressDialog) this.payload;
                int lastPosition = QrPictureActivity.lastPosition;
                qrPictureActivity.getClass();
                String fileName = android.support.v4.media.b_2.j("JPEG_",
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), "_");
                String directoryName = Environment.DIRECTORY_PICTURES + "/QrGenerator";
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(directoryName);
                File file = new File(String.valueOf(externalStoragePublicDirectory));
                if (!file.exists()) {
                    file.mkdirs();
                }
                File tempFile = null;
                try {
                    tempFile = File.createTempFile(fileName, ".png", file.getAbsoluteFile());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                qrPictureActivity.savedFile = tempFile;
                if (tempFile != null) {
                    try {
                        StickerView stickerView = qrPictureActivity.stickerView;
                        // The sticker view's flags are changed and the view invalidated before the
                        // layout is drawn into the bitmap, since draw(Canvas) renders the view's
                        // current state at once.
                        stickerView.p = false;
                        stickerView.postInvalidate();
                        qrPictureActivity.stickerView.y = true;
                        qrPictureActivity.stickerView.invalidate();
                        // The bitmap matches the layout's current size. A layout that is not yet
                        // measured has width or height 0, and createBitmap throws into the catch
                        // below.
                        Bitmap createBitmap = Bitmap.createBitmap(qrPictureActivity.binding.contentLayout.getWidth(), qrPictureActivity.binding.contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        qrPictureActivity.binding.contentLayout.draw(new Canvas(createBitmap));
                        // width and height start as the bitmap size and become the smallest opaque
                        // column and row. right and bottom start at -1 and become the largest. The
                        // loop checks every pixel whose alpha byte is above 0.
                        int width = createBitmap.getWidth();
                        int height = createBitmap.getHeight();
                        int row = 0;
                        int right = -1;
                        int bottom = -1;
                        // Find the bounds of the non-transparent pixels to crop the image to them
                        for (int startColumn = 0; row < createBitmap.getHeight(); startColumn = 0) {
                            for (int column = startColumn; column < createBitmap.getWidth(); column++) {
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
                        // Example: a 4×3 bitmap with opaque pixels only at (1,0) and (2,2) ends
                        // with left 1, top 0, right 2, bottom 2, giving a crop at x 1, y 0, 2 wide
                        // and 3 high. With no opaque pixel right stays -1, croppedBitmap becomes
                        // null, and compress throws into the catch.
                        qrPictureActivity.croppedBitmap = (right < width || bottom < height) ? null : Bitmap.createBitmap(createBitmap, width, height, (right - width) + 1, (bottom - height) + 1);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(qrPictureActivity.savedFile)) {
                            qrPictureActivity.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        }
                        new Handler().postDelayed(new androidx.activity.b_2(20, qrPictureActivity), 1500L);
                        // The toast shows the saved_to string followed by the file path.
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
                // In this case the dialog is dismissed after startActivity is called, as in case
                // 22.
                qrPictureActivity.startActivity(intent);
                progressDialog.dismiss();
                return;
            }
            case 24:
                ScanFragment scanFragment = (ScanFragment) this.target;
                t7.d providerFuture = (t7.d) this.payload;
                Context appContext = ScanFragment.appContext;
                scanFragment.getClass();
                try {
                    // get() blocks until the provider future finishes. The provider is stored in a
                    // static field shared by all ScanFragment instances, then bound.
                    ScanFragment.cameraProvider = (androidx.camera.lifecycle.b_2) providerFuture.get();
                    scanFragment.bindCamera(ScanFragment.cameraProvider);
                    return;
                } catch (ExecutionException | InterruptedException futureException) {
                    futureException.printStackTrace();
                    return;
                }
            case 25:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int jobConstant = JobInfoSchedulerService.l;
                // false tells the JobScheduler that the job finished and does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 26:
                provideResult();
                return;
            case 27:
                enqueueResult();
                return;
            case 28:
                Map.Entry handlerEntry = (Map.Entry) this.target;
                p9.a_2 event = (p9.a_2) this.payload;
                ((p9.b_2) handlerEntry.getKey()).a(event);
                return;
            default:
                // Runs the wrapped work on the current thread after setting that thread's priority
                // from n.
                i8.a_2 threadFactory = (i8.a_2) this.target;
                Runnable wrappedRunnable = (Runnable) this.payload;
                android.os.Process.setThreadPriority(threadFactory.n);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.o;
                // The StrictMode policy is applied only when one is set. Otherwise the thread
                // keeps its current policy.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                wrappedRunnable.run();
                return;
        }
    }
}
