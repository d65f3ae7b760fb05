/*
 * Runs one of fifteen deferred actions chosen by a selector, on a receiver and one argument stored
 * at construction. Branches cover camera session and state callbacks, thread priority setup,
 * barcode error events, postview bitmap conversion, counter reads, wiring a frame processor's GL
 * texture to a surface request, Firebase messaging token deletion and settings, fragment operation
 * state, frame processing, request cancellation and registry entry activation. run() wraps the
 * whole switch in a catch of Throwable that rethrows the same object through a generic cast, so
 * checked exceptions from any branch leave run() unwrapped despite Runnable's signature.
 * activateEntry holds the registry's lock for its whole update-and-notify sequence.
 */
package app.tasks;

import camerax.CameraLog;
import cameracore.SurfaceRequestHandle;
import camerax.TransformationSnapshot;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.A0_2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import java.util.HashMap;
import java.util.HashSet;

import camera2.SessionController;
import camera2.SessionState;

import appcore.AppInstance;
import channels.EventStream;
import kotlin.jvm.internal.Intrinsics;
import completion.CompletionSource;
import concurrent.SerialRunner;
import executors.ExecutorProvider;
import graphics.GlUtil;
import iid.InstanceIdSource;
import invocation.PendingCall;
import listeners.ValueListener;
import mediautil.Counter;
import messagingsupport.ContextSync;
import owners.OwnerRef;
import preconditions.Requirements;
import processing.PostviewCallback;
import processing.PostviewNode;
import render.FrameTask;
import render.RenderPipeline;
import requests.EntryBinding;
import requests.RegistryEntry;
import requests.RequestQueue;
import requests.SlotRegistry;
import scanner.BarcodeHandler;
import app.callbacks.ResultAdapter;
import sessions.SessionInfo;
import sessions.SessionWatcher;
import surfaceproc.FrameProcessor;
import surfaceproc.GlRenderer;
import surfaceproc.ImagePacket;
import surfaceproc.SurfaceReleaseCallback;
import threading.ThreadSettings;

/**
 * Deferred action whose checked exceptions propagate unchanged; {@link #kind} selects the action.
 */
public final class GuardedTaskRunnable implements Runnable {

    /**
     * Selects the action in run(); the cases are 0 to 13, and every other value falls through to
     * the session state default.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * Arguments come as target, kind, payload; the action reads only these two objects.
     */
    public GuardedTaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Moves the entry from pending to active, drops its id mapping unless its queue is busy,
     * then notifies it and every previously active entry.
     */
    private final void activateEntry() {
        // Runs with target as the registry and payload as the entry, so the constructor pair for
        // kind 12 must be in that order.
        SlotRegistry registry = (SlotRegistry) target;
        RegistryEntry entry = (RegistryEntry) payload;
        synchronized (registry) {
            // The snapshot is taken before the entry is added, so the loop below notifies the
            // entries active beforehand; if the entry was already active it is notified twice.
            HashSet previouslyActive = new HashSet<>(registry.activeEntries);
            // Removal from pending and addition to active happen under the registry lock, so other
            // code that synchronizes on the registry never sees the entry in neither set.
            registry.pendingEntries.remove(entry);
            registry.activeEntries.add(entry);
            EntryBinding binding = entry.binding;
            OwnerRef owner;
            // The id mapping is dropped only when the binding has a non-null id and either has no
            // owner or the owner's queue is not busy; a busy queue keeps the mapping. Example:
            // binding with id "x", owner queue busy gives no removal; same binding with an idle
            // queue removes "x".
            if (binding == null || (owner = binding.owner) == null || !((RequestQueue) owner.queue).isBusy()) {
                EntryBinding currentBinding = entry.binding;
                if ((currentBinding != null ? currentBinding.id() : null) != null) {
                    EntryBinding latestBinding = entry.binding;
                    registry.entriesById.remove(latestBinding != null ? latestBinding.id() : null);
                }
            }
            // The activated entry is notified first, then each entry from the snapshot, all still
            // inside the synchronized block.
            registry.notifyEntry(entry);
            for (RegistryEntry other : (HashSet<RegistryEntry>) previouslyActive) {
                registry.notifyEntry(other);
            }
        }
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    CaptureSessionCallbacks.ExecutorStateCallback stateCallback = (CaptureSessionCallbacks.ExecutorStateCallback) target;
                    CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) payload;
                    stateCallback.delegate.onClosed(cameraCaptureSession);
                    return;
                case 1:
                    ThreadSettings settings = (ThreadSettings) target;
                    // Priority and the optional StrictMode policy are applied to the thread
                    // executing this task and stay in force there after payload finishes.
                    android.os.Process.setThreadPriority(settings.priority);
                    StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    ((Runnable) payload).run();
                    return;
                case 2:
                    BarcodeHandler barcodeHandler = (BarcodeHandler) target;
                    String message = (String) payload;
                    // A null message throws here even when no sink is attached.
                    Intrinsics.checkNotNullParameter(message, "$errorMessage");
                    EventStream.Listener.Sink sink = barcodeHandler.eventSink;
                    // With no sink attached the error is silently dropped.
                    if (sink != null) {
                        sink.error("MOBILE_SCANNER_BARCODE_ERROR", message, null);
                        return;
                    }
                    return;
                case 3:
                    PostviewNode node = (PostviewNode) target;
                    int format = node.outputSpec.format;
                    // Only YUV_420_888 and JPEG pass; any other format throws from require() before
                    // the packet is touched.
                    boolean supportedFormat = format == ImageFormat.YUV_420_888 || format == ImageFormat.JPEG;
                    Requirements.require("Postview only support YUV and JPEG output formats. Output format: " + format, supportedFormat);
                    PostviewNode.InputPacket packet = (PostviewNode.InputPacket) payload;
                    PostviewCallback postviewCallback = packet.callback();
                    try {
                        // Conversion runs in two steps, packet to ImagePacket to Bitmap, and any
                        // exception in either step or in posting to the main thread lands in the
                        // catch below.
                        ImagePacket imagePacket = (ImagePacket) node.packetConverter.apply(packet);
                        Bitmap bitmap = (Bitmap) node.bitmapConverter.convert(imagePacket);
                        // The bitmap is handed to the postview callback through a kind 4
                        // PairedTask run on the main-thread executor, not on the current thread.
                        ExecutorProvider.mainThread().execute(new PairedTask(postviewCallback, 4, bitmap));
                        return;
                    } catch (Exception postviewError) {
                        // On failure the packet's image is closed here and the error is only
                        // logged, so the callback never hears about it.
                        packet.image().close();
                        CameraLog.error("ProcessingNode", "process postview input packet failed.", postviewError);
                        return;
                    }
                case 4:
                    ValueListener valueListener = (ValueListener) payload;
                    // Delivers the counter's value as read at run time, not at construction.
                    valueListener.onValue(((Counter) target).current());
                    return;
                case 5:
                    FrameProcessor processor = (FrameProcessor) target;
                    SurfaceRequestHandle request = (SurfaceRequestHandle) payload;
                    // The count is increased before the GL checks, so it has already changed if
                    // either check throws.
                    processor.processorCount++;
                    GlRenderer renderer = processor.renderer;
                    // The renderer must be initialized and this must be its GL thread; otherwise
                    // the checks throw before any SurfaceTexture is created.
                    GlUtil.checkInitialized(renderer.initialized, true);
                    GlUtil.checkThread(renderer.glThread);
                    int textureName = renderer.textureName;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                    // The texture's buffers take the requested resolution, so frames arrive at the
                    // size the requester asked for.
                    surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
                    Surface surface = new Surface(surfaceTexture);
                    SerialRunner executor = processor.executor;
                    ResultAdapter transformationListener = new ResultAdapter(processor, 2, request);
                    TransformationSnapshot transformationInfo;
                    // The listener and executor are stored and the current transformation info
                    // read in one locked step, so info set before this point is caught by the
                    // check below and info set after it reaches the stored listener.
                    synchronized (request.lock) {
                        request.transformationListener = transformationListener;
                        request.transformationExecutor = executor;
                        transformationInfo = request.transformationInfo;
                    }
                    if (transformationInfo != null) {
                        // Info that already existed is forwarded at once through the processor's
                        // executor in a kind 5 ForwardingTask.
                        executor.execute(new ForwardingTask(transformationListener, 5, transformationInfo));
                    }
                    // The release callback gets the texture and surface, so releasing them is tied
                    // to the request's surface lifecycle rather than done here.
                    request.provideSurface(surface, processor.executor, new SurfaceReleaseCallback(processor, request, surfaceTexture, surface));
                    // Frame-available events go to the processor on its frameHandler, registered
                    // only after the surface has been provided.
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.frameHandler);
                    return;
                case 6:
                    CompletionSource deleteResult = (CompletionSource) payload;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                    firebaseMessaging.getClass();
                    // Success completes deleteResult with null; any exception inside the try
                    // becomes its failure.
                    try {
                        InstanceIdSource instanceId = firebaseMessaging.b;
                        ContextSync.sync(firebaseMessaging.a);
                        instanceId.invalidate();
                        deleteResult.setResult(null);
                        return;
                    } catch (Exception deleteError) {
                        deleteResult.setException(deleteError);
                        return;
                    }
                case 7:
                    SessionInfo sessionInfo = (SessionInfo) payload;
                    ((SessionWatcher) target).owner.this$0.state.entries.get(sessionInfo.index).setActive(true);
                    return;
                case 8:
                    androidx.fragment.app.H_2 controller = (androidx.fragment.app.H_2) target;
                    androidx.fragment.app.H_2.c_2 operation = (androidx.fragment.app.H_2.b_2) payload;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    // Does nothing unless the operation is still in controller.b at run time.
                    if (controller.b.contains(operation)) {
                        androidx.fragment.app.H_2.c_2.b_2 finalState = operation.a;
                        View view = operation.c.N;
                        Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
                        finalState.c(view, controller.a);
                        return;
                    }
                    return;
                case 9:
                    ((RenderPipeline.FrameCallback) target).getClass();
                    ((FrameTask) payload).process();
                    return;
                case 10:
                    AppInstance app = (AppInstance) target;
                    CompletionSource settingsResult = (CompletionSource) payload;
                    try {
                        HashMap settingsMap = new HashMap();
                        app.ensureActive();
                        // Only the app named "[DEFAULT]" gets the AUTO_INIT_ENABLED entry; every
                        // other app completes with an empty map.
                        if (app.name.equals("[DEFAULT]")) {
                            settingsMap.put("AUTO_INIT_ENABLED", FirebaseMessaging.d().f.b());
                        }
                        settingsResult.setResult(settingsMap);
                        return;
                    } catch (Exception settingsError) {
                        settingsResult.setException(settingsError);
                        return;
                    }
                case 11:
                    ((RequestQueue) target).cancel((PendingCall) payload);
                    return;
                case 12:
                    activateEntry();
                    return;
                case 13:
                    ((A0_2.d_2) target).a((A0_2) payload, A0_2.g_2.SESSION_ERROR_SURFACE_NEEDS_RESET);
                    return;
                default:
                    SessionController sessionController = (SessionController) target;
                    // A null stateCallback throws NullPointerException here, which the outer catch
                    // rethrows unchanged.
                    Objects.requireNonNull(sessionController.stateCallback);
                    sessionController.stateCallback.onSessionState((SessionState) payload);
                    return;
            }
        } catch (Throwable th) {
            // rethrow never returns; writing throw in front of it only satisfies the compiler that
            // run() ends here.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable, checked or not, is
     * thrown as-is without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
