/*
 * Runs one of nineteen deferred actions chosen by a selector, on a receiver and one payload stored
 * at construction, with each branch casting the two objects to the types it expects. Branches
 * cover camera session and availability callbacks, preview surface requests, barcode events,
 * settling a player's acknowledged state updates, sink and renderer analytics, profile installer
 * scheduling, surface termination checks, camera preview settings, biometric prompts, Firebase
 * message sending, request completion, capture result listeners, surface release, capture session
 * completion and session closing. Most branches forward and return. The player branch is the
 * stateful one: it applies a state update only after every acknowledgement it waits for has
 * arrived. The second constructor fixes the selector to the frame callback case.
 */
package app.tasks;

import camerax.CameraLog;
import cameracore.PreviewUseCase;
import camerax.SurfaceOutcome;
import cameracore.SurfaceRequestHandle;

import player.InternalPlayer;
import player.PlaybackState;
import player.PlayerCore;
import player.PlaylistTimeline;
import player.RendererCounters;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.V_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.messaging.FirebaseMessaging;

import autofocus.AutoFocusFeature;
import autofocus.FocusMode;
import biometric.AuthPrompt;
import channels.EventStream;
import kotlin.jvm.internal.Intrinsics;
import completion.CompletionSource;
import exposurelock.ExposureLockFeature;
import exposurelock.ExposureMode;
import functional.ResultConsumer;
import futures.FutureAdapter;
import invocation.PendingCall;
import mediabase.FrameFormat;
import mediabase.MediaTimeline;
import mediautil.Assert;
import messaging.MessageArguments;
import output.SinkEventDispatcher;
import render.FrameTask;
import render.RenderPipeline;
import render.RendererEventDispatcher;
import requests.RequestQueue;
import resolution.ResolutionFeature;
import scanner.BarcodeHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import camera2.CaptureCallbacks;
import camera2.CaptureSessionHelper;
import camera2.SessionCloser;

/**
 * Deferred action: {@link #kind} selects what {@link #run()} does with {@link #target} and {@link #payload}.
 */
public final class MultiTaskRunnable implements Runnable {
    
    /**
     * Selects the action in run(); the cases are 0 to 17, and any other value falls through to the
     * session-closing default.
     */
    public final int kind;

    public final Object target;
    
    public final Object payload;

    public MultiTaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureSessionCallbacks.ExecutorStateCallback stateCallback = (CaptureSessionCallbacks.ExecutorStateCallback) target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) payload;
                stateCallback.delegate.onActive(cameraCaptureSession);
                return;
            case 1:
                AvailabilityCallbacks.ExecutorAvailabilityCallback availabilityCallback = (AvailabilityCallbacks.ExecutorAvailabilityCallback) target;
                String cameraId = (String) payload;
                availabilityCallback.delegate.onCameraAvailable(cameraId);
                return;
            case 2:
                ((PreviewUseCase.SurfaceSupplier) target).onSurfaceRequested((SurfaceRequestHandle) payload);
                return;
            case 3:
                ((ResultConsumer) target).accept(new SurfaceOutcome(4, (Surface) payload));
                return;
            case 4:
                BarcodeHandler scannerHandler = (BarcodeHandler) target;
                Object event = payload;
                Intrinsics.checkNotNullParameter(scannerHandler, "this$0");
                EventStream.Listener.Sink eventSink = scannerHandler.eventSink;
                // Events arriving while no sink is attached are dropped without error.
                if (eventSink != null) {
                    eventSink.success(event);
                    return;
                }
                return;
            case 5:
                PlayerCore core = (PlayerCore) target;
                InternalPlayer.InfoUpdate update = (InternalPlayer.InfoUpdate) payload;
                int pendingBefore = core.pendingAcks;
                // Example: 3 pending acknowledgements and an update carrying 2 leaves 1, so the
                // counter is stored but nothing else happens until a later update brings it to 0.
                int remaining = pendingBefore - update.operationAcks;
                core.pendingAcks = remaining;
                // A discontinuity flag from an early update is kept on the core until the update
                // that drains the counter, with the latest reason overwriting earlier ones.
                if (update.hasDiscontinuity) {
                    core.pendingDiscontinuityReason = update.discontinuityReason;
                    core.pendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    // Going from a non-empty to an empty timeline clears the masking window index
                    // and position.
                    if (!core.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        core.maskingWindowIndex = -1;
                        core.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist's child timelines must match the holder snapshots one to
                        // one, otherwise checkState throws before any snapshot is changed.
                        Assert.checkState(timelines.size() == core.holderSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((PlayerCore.HolderSnapshot) core.holderSnapshots.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // This initial value is passed on unchanged whenever no discontinuity is
                    // reported.
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean reportDiscontinuity = true;
                    if (core.pendingDiscontinuity) {
                        // A pending discontinuity is suppressed when the period is unchanged and
                        // the requested position equals the current position.
                        if (update.playbackState.periodId.equals(core.playbackState.periodId) && update.playbackState.requestedPositionUs == core.playbackState.positionUs) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            // With an empty timeline or an ad period the requested position is
                            // used directly; otherwise it is shifted by the period's offset in its
                            // window. Example: a request at 2,000,000 us in a period 500,000 us
                            // into its window gives 2,500,000 us.
                            if (timeline.isEmpty() || update.playbackState.periodId.isAd()) {
                                discontinuityPositionUs = update.playbackState.requestedPositionUs;
                            } else {
                                PlaybackState state = update.playbackState;
                                timeline.fillPeriod(state.periodId.periodUid, core.period);
                                discontinuityPositionUs = state.requestedPositionUs + core.period.positionInWindowUs;
                            }
                        }
                    } else {
                        reportDiscontinuity = false;
                    }
                    // The pending flag is cleared on every drained update, whether or not a
                    // discontinuity was reported.
                    core.pendingDiscontinuity = false;
                    core.updatePlaybackState(update.playbackState, 1, reportDiscontinuity, core.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    return;
                }
                return;
            case 6:
                SinkEventDispatcher sinkDispatcher = (SinkEventDispatcher) target;
                sinkDispatcher.getClass();
                sinkDispatcher.listener.this$0.analytics.onSinkError((Exception) payload);
                return;
            case 7:
                ((ProfileInstallerInitializer) target).getClass();
                // From API 28 the handler comes from ProfileInstallerInitializer.b_2.a on the main
                // looper; older releases use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // The kind 7 IndexedTask runs after 5000 ms plus a random 0 to 999 ms, so between
                // 5000 and 5999 ms later.
                handler.postDelayed(new IndexedTask(7, (Context) payload), random.nextInt(1000) + 5000);
                return;
            case 8:
                DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                String stackTrace = (String) payload;
                deferrableSurface.getClass();
                try {
                    // get() on e blocks this thread until it finishes; only then is e called with
                    // the message, the value of n after decrementing it, and the current value of
                    // m.
                    deferrableSurface.e.get();
                    deferrableSurface.e("Surface terminated", DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get());
                    return;
                } catch (Exception error) {
                    CameraLog.debug("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.c), Integer.valueOf(deferrableSurface.b)), error);
                    }
                }
            case 9:
                io.flutter.plugins.camera.a_2 camera = ((io.flutter.plugins.camera.a_2.a) target).this$0;
                io.flutter.plugins.camera.q_2 cameraHost = camera.h;
                ResolutionFeature resolutionFeature = (ResolutionFeature) payload;
                Integer width = resolutionFeature.previewSize.getWidth();
                Integer height = resolutionFeature.previewSize.getHeight();
                ExposureMode exposureMode = ((ExposureLockFeature) ((HashMap) camera.a.j).get("EXPOSURE_LOCK")).mode;
                FocusMode focusMode = ((AutoFocusFeature) ((HashMap) camera.a.j).get("AUTO_FOCUS")).mode;
                Integer maxExposureRegions = ((io.flutter.plugins.camera.k_2) camera.a.c().a_5).a.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                // Point support means the characteristic is present and above zero. Example: 1
                // region gives true, while null or 0 gives false; focus uses the same rule below.
                Boolean exposurePointSupported = maxExposureRegions != null && maxExposureRegions.intValue() > 0;
                Integer maxFocusRegions = ((io.flutter.plugins.camera.k_2) camera.a.d().a_5).a.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                Boolean focusPointSupported = maxFocusRegions != null && maxFocusRegions.intValue() > 0;
                // All gathered values are sent together as one task posted through cameraHost.a.
                cameraHost.a.post(new io.flutter.plugins.camera.p_2(cameraHost, width, height, exposurePointSupported, focusPointSupported, exposureMode, focusMode));
                return;
            case 10:
                AuthPrompt.PromptSettings promptSettings = ((io.flutter.plugins.localauth.c_2) target).n;
                ((AuthPrompt) payload).authenticate(promptSettings);
                return;
            case 11:
                ((RenderPipeline.FrameCallback) target).getClass();
                ((FrameTask) payload).getClass();
                return;
            case 12:
                RendererEventDispatcher rendererDispatcher = (RendererEventDispatcher) target;
                rendererDispatcher.getClass();
                PlayerCore listenerOwner = rendererDispatcher.listener.this$0;
                listenerOwner.getClass();
                listenerOwner.analytics.onRendererCounters((RendererCounters) payload);
                return;
            case 13:
                Map arguments = (Map) target;
                CompletionSource taskSource = (CompletionSource) payload;
                // Success completes the source with null; any failure from building or sending the
                // message becomes its exception.
                try {
                    FirebaseMessaging.d().i(MessageArguments.toMessage(arguments));
                    taskSource.setResult(null);
                    return;
                } catch (Exception sendError) {
                    taskSource.setException(sendError);
                    return;
                }
            case 14:
                ((RequestQueue) target).complete((PendingCall) payload);
                return;
            case 15:
                CaptureCallbacks.ResultListenerSet listenerSet = (CaptureCallbacks.ResultListenerSet) target;
                listenerSet.getClass();
                // Listeners whose onResult returns true are gathered during the loop and removed
                // only after it, so the iterated collection is not changed mid-iteration.
                HashSet finished = new HashSet();
                Iterator it = listenerSet.listeners.iterator();
                while (it.hasNext()) {
                    CaptureCallbacks.ResultListener resultListener = (CaptureCallbacks.ResultListener) it.next();
                    if (resultListener.onResult((TotalCaptureResult) payload)) {
                        finished.add(resultListener);
                    }
                }
                if (!finished.isEmpty()) {
                    listenerSet.listeners.removeAll(finished);
                    return;
                }
                return;
            case 16:
                ((Surface) target).release();
                ((SurfaceTexture) payload).release();
                return;
            case 17:
                ((CaptureSessionHelper) target).complete((FutureAdapter.Completer) payload);
                return;
            default:
                SessionCloser closer = (SessionCloser) target;
                // closeFuture is passed to V_2.a first; a null payload then means there is no
                // surface to call b() on.
                V_2.a(closer.closeFuture);
                DeferrableSurface surfaceToRelease = (DeferrableSurface) payload;
                if (surfaceToRelease != null) {
                    surfaceToRelease.b();
                    return;
                }
                return;
        }
    }

    /**
     * Sets kind to 11, so run() only null-checks the frame callback and frame task; the frame
     * format is not stored.
     */
    public MultiTaskRunnable(RenderPipeline.FrameCallback frameCallback, FrameTask frameTask, FrameFormat frameFormat) {
        this.kind = 11;
        this.target = frameCallback;
        this.payload = frameTask;
    }
}
