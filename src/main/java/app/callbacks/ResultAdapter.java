/*
 * One adapter class implements several unrelated callback interfaces; kind and the untyped owner
 * and callback fields decide what each call casts them to. The surface supplier hands a Flutter
 * texture surface to a camera surface request. apply builds futures for image capture, for
 * capture-sequence timeouts, or for checking the surfaces of a capture session. onComplete either
 * dispatches an intent or reports a task result to a method channel. Other methods forward reader
 * callbacks, switch a GL renderer's input format and build a player engine. Kind, owner and
 * callback must be paired to match, or a cast fails with ClassCastException at call time.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import camerax.CameraLog;
import cameracore.PreviewUseCase;
import cameracore.SurfaceRequestHandle;

import android.content.Context;
import android.content.Intent;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.S_2;
import androidx.camera.core.impl.f0_2;

import io.flutter.view.TextureRegistry;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import camera2.CaptureSessionBase;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The constructor takes owner first and kind second, unlike the other adapters in this package,
 * which take kind first.
 */
public final class ResultAdapter implements PreviewUseCase.SurfaceSupplier, f0_2.a_2, tasks.OnCompleteListener, futures.AsyncTransform, io.flutter.plugins.videoplayer.m_2.a_2, camerax.TransformationListener {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public ResultAdapter(Object owner, int kind, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequestHandle surfaceRequest) {
        Intrinsics.checkNotNullParameter((ScannerController) owner, "this$0");
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.callback;
        Intrinsics.checkNotNullParameter(surfaceRequest, "request");
        // Registering SurfaceRequestCallback ties the producer to this request, so the producer's
        // b callback marks the request unused and completes its cancellation.
        surfaceProducer.setCallback(new SurfaceRequestCallback(surfaceRequest));
        Size resolution = surfaceRequest.resolution;
        // The producer is given the request's resolution before getSurface is called.
        surfaceProducer.setSize(resolution.getWidth(), resolution.getHeight());
        Surface flutterSurface = surfaceProducer.getSurface();
        Intrinsics.checkNotNullExpressionValue(flutterSurface, "surfaceProducer.surface");
        // Each request gets a new single-thread executor, shut down once it has run the result.
        // ConsumerAdapter kind 0 releases the surface once the request is done with it.
        ExecutorService releaseExecutor = Executors.newSingleThreadExecutor();
        ConsumerAdapter release = new ConsumerAdapter(0, flutterSurface);
        surfaceRequest.provideSurface(flutterSurface, releaseExecutor, result -> {
            release.accept(result);
            releaseExecutor.shutdown();
        });
    }

    @Override
    public ListenableFuture apply(Object arg) {
        switch (this.kind) {
            case 4:
                {
                    capture.CapturePipeline pipeline = (capture.CapturePipeline) owner;
                    ArrayList configList = (ArrayList) this.callback;
                    // Only the first config in the list is read; an empty list fails here with
                    // IndexOutOfBoundsException.
                    androidx.camera.core.impl.o0_2 qualityConfig = ((androidx.camera.core.impl.N_2) configList.get(0)).b;
                    androidx.camera.core.impl.d_2 qualityOption = androidx.camera.core.impl.N_2.j;
                    // Quality defaults to 100 and rotation to 0, and these stay only when g throws
                    // IllegalArgumentException for an option that is not set.
                    Object quality = 100;
                    try {
                        quality = qualityConfig.g(qualityOption);
                    } catch (IllegalArgumentException e) {
                        // option not set: the default stays
                    }
                    Integer qualityValue = (Integer) quality;
                    Objects.requireNonNull(qualityValue);
                    int jpegQuality = qualityValue;
                    androidx.camera.core.impl.o0_2 rotationConfig = ((androidx.camera.core.impl.N_2) configList.get(0)).b;
                    androidx.camera.core.impl.d_2 rotationOption = androidx.camera.core.impl.N_2.i;
                    Object rotation = 0;
                    try {
                        rotation = rotationConfig.g(rotationOption);
                    } catch (IllegalArgumentException e) {
                        // option not set: the default stays
                    }
                    Integer rotationValue = (Integer) rotation;
                    Objects.requireNonNull(rotationValue);
                    int rotationDegrees = rotationValue;
                    processing.ProcessorHolder processor = ((capture.CaptureNode) pipeline.bundle.node).processor;
                    ListenableFuture future;
                    // Without a processor the caller gets an already failed future instead of an
                    // exception thrown from apply.
                    if (processor != null) {
                        surfaceproc.FrameProcessor processingPipeline = processor.pipeline;
                        future = futures.FutureUtils.shielded(futures.FutureAdapter.getFuture(new processing.CaptureResolver(processingPipeline, jpegQuality, rotationDegrees)));
                    } else {
                        Exception e = new Exception("Failed to take picture: pipeline is not ready.");
                        future = new futures.ImmediateFuture.Failed<>(e);
                    }
                    return future;
                }
            case 7:
                {
                    camera2.CaptureSequence.Stage stage = (camera2.CaptureSequence.Stage) owner;
                    // The resolver is given a fixed timeout of 3000 ms, the completer and the
                    // stage's sequential executor.
                    long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
                    futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) this.callback;
                    executors.SequentialExecutor executor = stage.executor;
                    return futures.FutureAdapter.getFuture(new resolvers.TimeoutResolver(timeoutMillis, completer, executor));
                }
            default:
                {
                    // Checks the surfaces gathered for a capture session. An empty list fails. A
                    // list with a null fails with the element of callback at the first null's
                    // index; for example, [s0, null, s2] reports the second entry of callback as
                    // the closed surface. Otherwise the list is returned as an immediate future.
                    List list = (List) arg;
                    CaptureSessionBase session = (CaptureSessionBase) owner;
                    CameraLog.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list);
                    futures.ImmediateFuture result;
                    if (list.isEmpty()) {
                        IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
                        result = new futures.ImmediateFuture.Failed<>(e);
                    } else if (list.contains(null)) {
                        int nullIndex = list.indexOf(null);
                        S_2 closedSurface = (S_2) ((ArrayList) this.callback).get(nullIndex);
                        S_2.a_2 closedError = new S_2.a_2("Surface closed", closedSurface);
                        result = new futures.ImmediateFuture.Failed<>(closedError);
                    } else {
                        result = futures.FutureUtils.immediate(list);
                    }
                    return result;
                }
        }
    }

    public void applyOutputFormat(camerax.TransformationSnapshot info) {
        surfaceproc.FrameProcessor pipeline = (surfaceproc.FrameProcessor) owner;
        graphics.GlUtil.InputFormat format = graphics.GlUtil.InputFormat.DEFAULT;
        // The YUV format is chosen only when the request's spec is HDR and the snapshot reports
        // YUV capability; otherwise DEFAULT is kept.
        if (((SurfaceRequestHandle) callback).spec.isHdr() && info.yuvCapable) {
            format = graphics.GlUtil.InputFormat.YUV;
        }
        surfaceproc.GlRenderer state = pipeline.renderer;
        // Both checks run before any state change, so a call made before initialization or off the
        // GL thread leaves the format untouched.
        graphics.GlUtil.checkInitialized(state.initialized, true);
        graphics.GlUtil.checkThread(state.glThread);
        // Reconfiguring with the current input happens only when the format actually changes, so
        // repeated calls with the same format do nothing.
        if (state.inputFormat != format) {
            state.inputFormat = format;
            state.reconfigure(state.currentInput);
        }
    }

    @Override
    public void f(f0_2 reader) {
        imaging.ReaderProxyWrapper wrapper = (imaging.ReaderProxyWrapper) owner;
        ((f0_2.a_2) callback).f(wrapper);
    }

    @Override
    public player.PlayerHandle get() {
        Context context = (Context) owner;
        player.Engine.Builder builder = new player.Engine.Builder(context);
        source.MediaSourceSet.Factory factory = ((io.flutter.plugins.videoplayer.l_2) callback).b(context);
        checks.StateChecks.checkState(!builder.built);
        // The media source factory comes from the callback object for this context and is wrapped
        // in a KindSupplier of kind 1.
        builder.mediaSourceSupplier = new player.KindSupplier(1, factory);
        return builder.build();
    }

    @Override
    public void onComplete(tasks.Task task) {
        switch (kind) {
            case 3:
                {
                    ((intents.IntentDispatcher) owner).dispatch((Intent) callback);
                    return;
                }
            default:
                {
                    // On success the task's result passes through unchanged; on failure the code
                    // is "unknown" and the message is the exception's message, or a fixed text
                    // when there is no exception.
                    boolean successful = task.isSuccessful();
                    channels.MethodResult result = (channels.MethodResult) callback;
                    if (successful) {
                        result.success(task.getResult());
                    } else {
                        Throwable error = task.getException();
                        String message = error != null ? error.getMessage() : null;
                        HashMap map = new HashMap<>();
                        map.put("code", "unknown");
                        if (error != null) {
                            map.put("message", error.getMessage());
                        } else {
                            map.put("message", "An unknown error has occurred.");
                        }
                        // With no exception the message argument is null, while the details map
                        // still carries the fixed fallback text.
                        result.error("firebase_messaging", message, map);
                    }
                    return;
                }
        }
    }
}
