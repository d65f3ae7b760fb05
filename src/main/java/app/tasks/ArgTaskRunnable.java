/*
 * Bundles a deferred call with three object slots into a Runnable. The constructor stores a
 * receiver, two arguments and a selector, and run() switches on the selector, casts the objects to
 * the types that branch expects and forwards them in one step. The branches reach camera session
 * callbacks, an ordered executor, a player period queue, a frame processor release check, Firebase
 * app description, channel call queuing, web view page events and request submission. If the
 * selector and the stored objects do not match, the branch's casts fail with ClassCastException.
 */
package app.tasks;

import threading.OrderedExecutor;
import threading.TaskQueue;

import player.PeriodQueueUpdater;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.webkit.WebView;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.Map;

import com.google.common.collect.ImmutableList;

import webview.ResultSink;
import webview.WebViewApi;

import camera2.RequestSubmitter;

import appcore.AppInstance;
import capture.RequestOptions;
import channels.CallResult;
import channels.IncomingCall;
import completion.CompletionSource;
import completion.TaskAwaiter;
import firebasecore.CorePlugin;
import firebasecore.Messages;
import futures.FutureAdapter;
import invocation.PendingCall;
import mediasource.MediaSourceSpec;
import requests.RequestQueue;
import surfaceproc.FrameProcessor;

/**
 * Deferred action with two arguments; {@link #kind} selects what {@link #run()} does.
 */
public final class ArgTaskRunnable implements Runnable {

    /**
     * Chooses the branch in run(); 0 to 6 have their own cases and any other value goes to the
     * request-submission default.
     */
    public final int kind;

    /**
     * Receiver of the call; each branch casts it to its own type, and case 5 uses it as the
     * incoming call instead.
     */
    public final Object target;

    public final Object payload;

    public final Object extra;

    /**
     * Arguments come in the order target, payload, extra, kind, unlike the sibling runnables,
     * which take target, kind, payload.
     */
    public ArgTaskRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureSessionCallbacks.ExecutorStateCallback stateCallback = (CaptureSessionCallbacks.ExecutorStateCallback) target;
                Surface surface = (Surface) extra;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) payload;
                stateCallback.delegate.onSurfacePrepared(cameraCaptureSession, surface);
                return;
            case 1:
                // The getClass() call below only forces a NullPointerException on a null executor
                // before any wrapping happens.
                OrderedExecutor orderedExecutor = (OrderedExecutor) target;
                Runnable runnable = (Runnable) payload;
                TaskQueue.Entry queueEntry = (TaskQueue.Entry) extra;
                orderedExecutor.getClass();
                // The runnable is wrapped in a kind 2 ForwardingTask along with its queue entry,
                // and only that wrapper reaches the delegate executor.
                ForwardingTask forwardingTask = new ForwardingTask(runnable, 2, queueEntry);
                orderedExecutor.delegate.execute(forwardingTask);
                return;
            case 2:
                PeriodQueueUpdater updater = (PeriodQueueUpdater) target;
                updater.getClass();
                // The builder is frozen into an ImmutableList here, at run time, so periods added
                // to it before this task runs are included.
                ImmutableList periods = ((ImmutableList.Builder) payload).build();
                updater.handler.onQueueUpdated(periods, (MediaSourceSpec.PeriodId) extra);
                return;
            case 3:
                FrameProcessor frameProcessor = (FrameProcessor) target;
                Runnable whenReleased = (Runnable) payload;
                Runnable otherwise = (Runnable) extra;
                // Exactly one of the two runnables runs, chosen by the processor's released flag
                // at the moment this task executes.
                if (frameProcessor.released) {
                    whenReleased.run();
                    return;
                } else {
                    otherwise.run();
                    return;
                }
            case 4:
                AppInstance app = (AppInstance) payload;
                CompletionSource appResult = (CompletionSource) extra;
                ((CorePlugin) target).getClass();
                // Every failure in this block, including the explicit null checks and whatever
                // TaskAwaiter.await throws, is caught below and handed to appResult instead of
                // escaping run().
                try {
                    // ensureActive() is called again before options are read, so each access to
                    // the app is checked separately.
                    app.ensureActive();
                    String name = app.name;
                    app.ensureActive();
                    Messages.OptionsMessage options = CorePlugin.toOptionsMessage(app.options);
                    Boolean dataCollectionEnabled = app.dataCollectionEnabled();
                    // Plugin constants are fetched through TaskAwaiter.await, and the message is
                    // filled only after that call returns.
                    Map pluginConstants = TaskAwaiter.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
                    Messages.AppMessage appMessage = new Messages.AppMessage();
                    // A null name or null constants abort with IllegalStateException, which
                    // becomes appResult's exception; the message is never delivered half-filled.
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    appMessage.name = name;
                    appMessage.options = options;
                    appMessage.dataCollectionEnabled = dataCollectionEnabled;
                    if (pluginConstants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    appMessage.pluginConstants = pluginConstants;
                    appResult.setResult(appMessage);
                    return;
                } catch (Exception appError) {
                    appResult.setException(appError);
                    return;
                }
            case 5:
                CallResult callResult = (CallResult) payload;
                IncomingCall call = (IncomingCall) target;
                // The call and its result are paired into one PendingCall, and the same object is
                // both the queue key and the argument of the kind 12 QueuedTask enqueued with it.
                PendingCall pendingCall = new PendingCall(call, callResult);
                RequestQueue queue = (RequestQueue) extra;
                queue.enqueue(pendingCall, new QueuedTask(queue, 12, pendingCall));
                return;
            case 6:
                // A fresh ResultSink is created for every page event and passed with the host, web
                // view and string argument to notifyPageEvent.
                ResultSink resultSink = new ResultSink();
                WebViewApi.WebViewHost host = (WebViewApi.WebViewHost) target;
                host.api.notifyPageEvent(host, (WebView) payload, (String) extra, resultSink);
                return;
            default:
                ((RequestSubmitter) target).submit((FutureAdapter.Completer) payload, (RequestOptions) extra);
                return;
        }
    }
}
