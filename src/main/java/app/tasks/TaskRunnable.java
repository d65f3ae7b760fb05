/*
 * Bundles one deferred action with its inputs: taskId picks a branch of run(), and receiver and
 * payload are the two objects that branch acts on. Ids 0 to 15 each have their own branch, and any
 * other id falls into the final listener-removal branch. The branches cover camera capture
 * callbacks, scanner and camera-plugin events, GL surface setup, media decoder events, RTSP frame
 * writes, Firebase setup and topic calls, and WebView channel messages. run() casts receiver and
 * payload to the types the chosen id expects, so a caller must pair them to match or run() throws
 * ClassCastException.
 */
package app.tasks;

import common.ExceptionReporter;
import webview.pigeon.PigeonMessageHandler;

import capture.ObservedState;
import cameracore.SurfaceRequestHandle;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.f0_2;

import completion.CompletionSource;
import completion.TaskAwaiter;

import audio.AudioEventDispatcher;

import cameracontrol.CameraControlCore;
import camera2.CaptureCallbacks;
import cameracontrol.UpdateWaiter;

import channels.ChannelCodec;
import channels.EventStream;
import messaging.MessageChannel;
import channels.MessageTransport;
import channels.MethodResult;

import checks.StateChecks;

import com.google.common.collect.ImmutableList;

import com.google.firebase.messaging.FirebaseMessaging;

import continuations.TopicContinuation;

import executors.ExecutorProvider;

import firebaseconfig.AppOptions;

import firebasecore.CorePlugin;

import futures.FutureAdapter;

import futureutil.FutureChains;

import graphics.GlUtil;

import imagecapture.ImageCaptureHandler;
import imagecapture.PendingCaptureRequest;
import imagecapture.PictureRequest;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import platform.PlatformMessages;

import player.DecoderStats;
import player.MediaPlayerCore;

import processing.DualTextureProcessor;
import processing.SurfaceReleaseListener;
import processing.TextureRenderer;

import scanner.AlreadyStartedException;
import scanner.CameraOpenException;
import app.callbacks.PigeonCallbackHandler;
import scanner.NoCameraException;
import scanner.ScannerEventHandler;

import scannerutil.OrientationSerializer;

import threading.ThreadChecks;

import video.VideoEventDispatcher;

import webview.JsChannelApi;
import webview.JsChannelBridge;
import webview.PostMessageResult;
import webview.ProxyRegistrar;
import webview.WebViewProxyRegistrar;

/**
 * Runnable that performs one of several deferred actions, chosen by {@code taskId},
 * on the given receiver and payload.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); ids above 15 or below 0 all reach the default branch.
     */
    public final int taskId;
    /**
     * The object the branch acts on; its required type depends on taskId.
     */
    public final Object receiver;
    /**
     * Second input for the branch, cast in run() to the type that taskId needs.
     */
    public final Object payload;

    /**
     * Builds a task 9 instance, so run() writes frame through callback; messageLines is not kept
     * by this constructor.
     */
    public TaskRunnable(final androidx.media3.exoplayer.rtsp.g_2.e_2 callback, final byte[] frame, final ImmutableList messageLines) {
        taskId = 9;
        receiver = callback;
        payload = frame;
    }

    /**
     * General form; the caller must give a receiver and payload whose types match what taskId's
     * branch casts them to.
     */
    public TaskRunnable(Object receiver, int taskId, Object payload) {
        this.receiver = receiver;
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Hands the session to the wrapped delegate when the capture queue empties.
            case 0 -> ((CaptureSessionCallbacks.ExecutorStateCallback) receiver).delegate.onCaptureQueueEmpty(
                    (CameraCaptureSession) payload);
            case 1 -> {
                Runnable runnable = (Runnable) receiver;
                // The exception is reported through the payload's owner first and then rethrown,
                // so the executor running this task still sees the failure.
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((ExceptionReporter.ReportingRunnable) payload).this$0.report(e);
                    throw e;
                }
            }
            case 2 -> {
                ObservedState state = (ObservedState) receiver;
                ((f0_2.a_2) payload).f(state);
            }
            case 3 -> {
                ScannerEventHandler handler = (ScannerEventHandler) receiver;
                PlatformMessages.ScreenOrientation orientation = (PlatformMessages.ScreenOrientation) payload;
                EventStream.RequestHandler.Sink sink = handler.orientationSink;
                // With no sink attached, the orientation update is dropped rather than queued.
                if (sink != null)
                    sink.send(OrientationSerializer.serialize(orientation));
            }
            case 4 -> {
                Exception e = (Exception) receiver;
                MethodResult result = (MethodResult) payload;
                // The first matching type wins, and any other exception, including an unrecognized
                // subclass, becomes the generic error.
                if (e instanceof AlreadyStartedException)
                    result.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                else if (e instanceof CameraOpenException)
                    result.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                else if (e instanceof NoCameraException)
                    result.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                else
                    result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
            }
            case 5 -> {
                androidx.camera.core.d_2 image = (androidx.camera.core.d_2) payload;
                ImageCaptureHandler handler = (ImageCaptureHandler) receiver;
                PendingCaptureRequest request = handler.request;
                // Must run on the main thread; the check fails otherwise, before the request is
                // touched.
                ThreadChecks.checkMainThread();
                boolean aborted = request.aborted;
                // An aborted request still owns the image, so it is closed here to release it
                // instead of being delivered.
                if (aborted) {
                    image.close();
                } else {
                    // Delivery is only legal once the capture future has finished, so the
                    // image-captured step must have completed first.
                    StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", request.captureState.future.isDone());
                    request.markComplete();
                    PictureRequest pictureRequest = request.pictureRequest;
                    // The image is delivered on the app's own executor through a queued task with
                    // id 9 rather than on this thread.
                    pictureRequest.getAppExecutor().execute(new QueuedTask(pictureRequest, 9, image));
                }
            }
            case 6 -> {
                DualTextureProcessor processor = (DualTextureProcessor) receiver;
                // Counts each input surface this processor has handed out, one per task 6 run.
                processor.inputSurfaceCount++;
                SurfaceRequestHandle request = (SurfaceRequestHandle) payload;
                TextureRenderer renderer = processor.renderer;
                // Texture creation needs an initialized renderer and its GL thread; both checks
                // fail otherwise.
                GlUtil.checkInitialized(renderer.initialized, true);
                GlUtil.checkThread(renderer.glThread);
                boolean primary = request.primary;
                // The request's primary flag picks which of the renderer's two texture ids backs
                // the new SurfaceTexture.
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                int width = size.getWidth();
                int height = size.getHeight();
                // The buffer takes the requested size, e.g. a 1920x1080 resolution gives a 1920 by
                // 1080 default buffer.
                surfaceTexture.setDefaultBufferSize(width, height);
                Surface surface = new Surface(surfaceTexture);
                // The listener keeps the texture and surface so it can release them, and it is
                // handed over together with the surface.
                SurfaceReleaseListener releaseListener = new SurfaceReleaseListener(processor, surfaceTexture, surface);
                // Surface callbacks run on the processor's GL executor.
                request.provideSurface(surface, processor.glExecutor, releaseListener);
                if (primary) {
                    // Kept on the processor so later frame handling can read from this texture.
                    processor.primaryTexture = surfaceTexture;
                } else {
                    // Only the secondary input drives frame callbacks.
                    processor.secondaryTexture = surfaceTexture;
                    // Frame callbacks are posted on the GL handler, so the processor handles them
                    // on its GL thread.
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                }
            }
            case 7 -> {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) receiver;
                // Decoder counters go to the player's event collector.
                MediaPlayerCore player = dispatcher.listener.this$0;
                player.eventCollector.onAudioCounters((DecoderStats) payload);
            }
            case 8 -> {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) receiver;
                // Forwards the audio decoder event string to the player's event collector.
                dispatcher.listener.this$0.eventCollector.onAudioDecoderEvent((String) payload);
            }
            case 9 -> {
                androidx.media3.exoplayer.rtsp.g_2.e_2 callback = (androidx.media3.exoplayer.rtsp.g_2.e_2) receiver;
                byte[] frame = (byte[]) payload;
                try {
                    // Sends the whole frame in one write on the callback's stream.
                    callback.i.write(frame);
                } catch (final Exception exception) {
                    // A write failure goes to the channel's listener unless the channel is closed.
                    if (!callback.this$0.n) {
                        androidx.media3.exoplayer.rtsp.d_2.b_2 listener = callback.this$0.i;
                        listener.onSendingFailed(frame, exception);
                    }
                }
            }
            case 10 -> {
                io.flutter.plugins.camera.q_2 plugin = (io.flutter.plugins.camera.q_2) receiver;
                PlatformMessages.ScreenOrientation screenOrientation = (PlatformMessages.ScreenOrientation) payload;
                io.flutter.plugins.camera.J_2.h_2 orientation;
                // Any value outside the four named orientations falls back to PORTRAIT_UP.
                switch (screenOrientation) {
                    case PORTRAIT_UP -> orientation = io.flutter.plugins.camera.J_2.h_2.PORTRAIT_UP;
                    case PORTRAIT_DOWN -> orientation = io.flutter.plugins.camera.J_2.h_2.PORTRAIT_DOWN;
                    case LANDSCAPE_LEFT -> orientation = io.flutter.plugins.camera.J_2.h_2.LANDSCAPE_LEFT;
                    case LANDSCAPE_RIGHT -> orientation = io.flutter.plugins.camera.J_2.h_2.LANDSCAPE_RIGHT;
                    default -> orientation = io.flutter.plugins.camera.J_2.h_2.PORTRAIT_UP;
                }
                io.flutter.plugins.camera.K_2 reply = new io.flutter.plugins.camera.K_2();
                io.flutter.plugins.camera.J_2.b_2 api = plugin.b;
                io.flutter.plugins.camera.J_2.d_2 codec = io.flutter.plugins.camera.J_2.d_2.d;
                MessageTransport messenger = api.a;

                // A new channel is built for each event and bound to the plugin's messenger and
                // the shared codec.
                final MessageChannel channel = new MessageChannel(messenger,
                        "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged",
                        codec, null);
                // The event carries one argument, the mapped orientation, wrapped in a mutable
                // list.
                List<Object> args = Collections.singletonList(orientation);
                channel.send(new ArrayList(args),
                        new PigeonCallbackHandler(reply,
                                "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged"));
            }
            case 11 -> {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) receiver;
                // Video decoder events go to the same collector as the audio ones.
                dispatcher.listener.this$0.eventCollector.onVideoDecoderEvent((String) payload);
            }
            case 12 -> {
                CompletionSource result = (CompletionSource) payload;
                CorePlugin plugin = (CorePlugin) receiver;
                try {
                    // Options are read from the plugin context's resources each time this runs.
                    AppOptions firebaseOptions = AppOptions.fromResources(plugin.context);
                    if (firebaseOptions == null) {
                        // A null result means the resources lack the needed values, so the
                        // completion fails with an explanatory message and nothing more runs.
                        result.fail(new Exception("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly."));
                        return;
                    }
                    // Succeeds with the options converted to a map by the plugin.
                    result.complete(CorePlugin.optionsToMap(firebaseOptions));
                } catch (Exception exception) {
                    // Any exception while loading or converting also fails the completion instead
                    // of escaping run().
                    result.fail(exception);
                }
            }
            case 13 -> {
                Map arguments = (Map) receiver;
                CompletionSource completion = (CompletionSource) payload;
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // A missing topic throws NullPointerException, which the catch below turns
                    // into a failed completion.
                    String topic = (String) Objects.requireNonNull(arguments.get("topic"));
                    // Blocks this thread until the topic task chained on the messaging task
                    // finishes, so this branch must not run on a thread that task needs.
                    TaskAwaiter.await(messaging.i.thenOnSuccess(new TopicContinuation(7, topic)));
                    // Completes with null only after that wait succeeds.
                    completion.complete(null);
                } catch (Exception exception) {
                    completion.fail(exception);
                }
            }
            case 14 -> {
                JsChannelBridge bridge = (JsChannelBridge) receiver;
                JsChannelApi api = bridge.api;
                PostMessageResult result = new PostMessageResult();
                ProxyRegistrar registrar = (WebViewProxyRegistrar) api.registrar;
                String message = (String) payload;
                // The channel uses the registrar's codec so the bridge object can be encoded along
                // with the message.
                ChannelCodec codec = registrar.getCodec();
                // Sends the bridge and the message string as the two arguments, with replies
                // routed through the API's handler.
                new MessageChannel<>(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null).send(CollectionsKt.listOf(bridge, message), new PigeonMessageHandler(api, result));
            }
            case 15 -> {
                CameraControlCore control = (CameraControlCore) receiver;
                // Each run takes a fresh update id, so the waiter below tracks only updates from
                // this point on.
                long updateId = control.nextUpdateId();
                FutureAdapter.Completer completer = (FutureAdapter.Completer) payload;
                // The waiter's future result is copied into the caller's completer on a direct
                // executor, which runs on whichever thread finishes the future.
                FutureChains.propagate(true, FutureAdapter.getFuture(new UpdateWaiter(control, updateId)), completer, ExecutorProvider.direct());
            }
            default -> {
                CaptureCallbacks.ResultListener listener = (CaptureCallbacks.ResultListener) payload;
                CameraControlCore control = (CameraControlCore) receiver;
                // Stops the listener from getting further capture results from the session
                // callback.
                control.sessionCallback.listeners.remove(listener);
            }
        }
    }

}
