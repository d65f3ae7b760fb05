/*
 * Routes many unrelated callbacks through one object. The integer `kind` picks the behaviour and
 * the untyped `target` supplies the object it works on. Each interface override casts `target` to
 * the type its branch expects, so a caller must pair each kind with a matching target or the cast
 * throws `ClassCastException`. `invoke`, `onMessage`, `attachCompleter` and `reply` switch on
 * `kind`, and each sends every unlisted kind to its `else` branch. The other overrides and
 * `onCommitContent` ignore `kind` and use `target` directly. The message handlers answer with a
 * list that holds the result at index 0, or an error list built by a wrap helper when the call
 * throws.
 */
package app.callbacks

import android.content.ClipData
import android.hardware.camera2.CameraDevice
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputConnection
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import androidx.camera.core.impl.DeferrableSurface
import analytics.AnalyticsListener
import work.AppSettingTask
import camera2.CameraCallbacks
import camera2.ConfigAndCloseCallback
import camera2.PrecaptureController
import camera2.ReleaseState
import camera2.SessionConfigurer
import camera2.compat.CameraAccessError
import app.tasks.MultiTaskRunnable
import contentinfo.ContentInfoCompat
import contentinfo.ViewCompat
import errors.PigeonUtils
import extractor.BinarySearchSeeker
import extractor.FlacStreamMetadata
import firebase.CorePluginBridge
import firebase.ListReplyCallback
import futures.FutureAdapter
import imaging.ImageApi
import imaging.ImageCodec
import inputmethod.InputContentInfoCompat
import io.flutter.plugins.camera.CameraErrors
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.localauth.LocalAuthApi
import io.flutter.plugins.localauth.LocalAuthErrors
import io.flutter.plugins.pathprovider.PathProviderApi
import io.flutter.plugins.pathprovider.PathProviderErrors
import io.flutter.plugins.webviewflutter.FlutterAssetManager
import webview.ProxyRegistrar
import io.flutter.plugins.webviewflutter.PigeonError
import io.flutter.plugins.webviewflutter.ResultWrapper
import java.io.IOException
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Arrays
import media.PlaybackAttributes
import media.Player
import media.util.ListenerSet
import media.util.Util
import messaging.BasicMessageChannel
import messaging.MessageReply
import pigeon.Pigeon
import player.DecoderCounters
import player.PlayerImpl
import preconditions.Preconditions
import processing.SurfaceOutputImpl
import scheduling.WorkInitializer
import source.LoadEventInfo
import source.MediaLoadData
import synchronization.SynchronizationGuard
import tasks.OnCompleteListener
import tasks.OnSuccessListener
import tasks.Task
import completion.CompletionSource
import widget.EditTextView

/**
 * `kind` and `target` are public Java fields and are never reassigned, so one instance always
 * takes the same branch in every method it serves.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    OnSuccessListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>,
    FutureAdapter.Resolver<Any?>,
    OnCompleteListener<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?>,
    BinarySearchSeeker.SeekTimestampConverter {

    /**
     * Only `mediaLoadData` is kept and the other arguments are dropped. Kind 6 has no case in
     * `invoke`, so it reaches the `else` branch there and delivers `onLoadError(mediaLoadData)` to
     * each listener.
     */
    constructor(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) : this(6, mediaLoadData)

    /**
     * `owner` is not stored; the instance holds only `kind` and `target`.
     */
    constructor(owner: Any?, kind: Int, target: Any?) : this(kind, target)

    /**
     * Stores the completer on the `ReleaseState` while holding its lock, so the null check and the
     * assignment cannot interleave with another thread. The state check rejects a second completer
     * instead of silently replacing the first. The returned string only labels the future.
     */
    private fun attachReleaseCompleter(completer: FutureAdapter.Completer<Any?>): Any? {
        val session = target as ReleaseState
        synchronized(session.lock) {
            Preconditions.checkState(
                "Release completer expected to be null",
                session.releaseCompleter == null
            )
            session.releaseCompleter = completer
            return "Release[session=" + session + "]"
        }
    }

    /**
     * Ignores `kind`; the success value goes straight to the `ResultForwarder` target.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultForwarder).forward(result)
    }

    /**
     * Called once per listener by the listener set. Kind 3 reads `player.metadata` at call time
     * rather than capturing it, so each listener sees the metadata current at that moment.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> (listener as Player.Listener).onAttributesChanged(target as PlaybackAttributes)
            3 -> (listener as Player.Listener).onMetadataChanged((target as PlayerImpl.ComponentListener).player.metadata)
            5 -> (listener as AnalyticsListener).onDecoderEnabled(target as DecoderCounters)
            else -> (listener as AnalyticsListener).onLoadError(target as MediaLoadData)
        }
    }

    /**
     * Runs inside the synchronization guard's critical section. Every active context loaded from
     * the event store is scheduled with the argument 1. The null return means the section produces
     * no value.
     */
    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        for (context in initializer.eventStore.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Maps microseconds to a sample index, multiplying before dividing so no precision is lost to
     * integer division. For example, 2,000,000 µs at 44,100 Hz gives 88,200; if `totalSamples` is
     * 50,000, the value is clamped to 49,999, and negative times clamp to 0.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Returns true only when `performReceiveContent` returns null. A non-null remainder, or a
     * failed permission request, leaves the result false.
     */
    fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        var handled = false
        // This flag asks for the read permission on the content URI before it is used.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // If the permission request throws, the content is never delivered, and the method
            // logs a warning and returns false.
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return handled
            }
            // The platform `InputContentInfo` travels to the receiver inside the extras bundle
            // under the androidx key.
            val parcelable = inputContentInfo.impl.getInputContentInfo() as Parcelable
            // Copying `opts` into a new `Bundle` adds the key without mutating the caller's
            // bundle; a null `opts` starts from an empty one.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = inputContentInfo.impl
        // The clip holds one item: the content URI, labelled with the content's description.
        val clip = ClipData(impl.description, ClipData.Item(impl.getContentUri()))
        val builder: ContentInfoCompat.BuilderCompat
        // From API 31 the platform-backed builder is used; below it, the compat builder takes the
        // clip and source through its fields instead of a constructor.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = ContentInfoCompat.BuilderCompat31Impl(clip, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            val compatBuilder = ContentInfoCompat.BuilderCompatImpl()
            builder = compatBuilder
            compatBuilder.clip = clip
            compatBuilder.source = ContentInfo.SOURCE_INPUT_METHOD
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        if (ViewCompat.performReceiveContent(target as EditTextView, payload) == null) {
            handled = true
        }
        return handled
    }

    /**
     * Every branch except 15 calls `reply.reply` exactly once, before returning, with either
     * `[value]` or the wrapped error list.
     */
    override fun onMessage(message: Any?, reply: MessageReply) {
        when (kind) {
            12 -> {
                val api = target as LocalAuthApi
                var wrapped = ArrayList<Any?>()
                try {
                    // On an empty list, `add(0, x)` is the same as appending, so the result ends
                    // up at index 0.
                    wrapped.add(0, api.isDeviceSupported())
                } catch (exception: Throwable) {
                    wrapped = LocalAuthErrors.wrap(exception)
                }
                reply.reply(wrapped)
                return
            }
            13 -> {
                val api = target as PathProviderApi
                var wrapped = ArrayList<Any?>()
                try {
                    wrapped.add(0, api.context.cacheDir.path)
                } catch (exception: Throwable) {
                    wrapped = PathProviderErrors.wrap(exception)
                }
                reply.reply(wrapped)
                return
            }
            15 -> {
                val wrapped = ArrayList<Any?>()
                // `appName` and `enabled` are cast as nullable, so null arguments are passed on to
                // the task unchanged.
                val args = message as ArrayList<Any?>
                val appName = args[0] as String?
                val enabled = args[1] as Boolean?
                val resultCallback = ListReplyCallback(wrapped, reply)
                val taskCompletionSource = CompletionSource<Any?>()
                // This branch does not reply inline. The task runs on the shared cached thread
                // pool, and ListReplyCallback replies once the completion source settles.
                FlutterFirebasePlugin.cachedThreadPool.execute(AppSettingTask(appName, enabled, taskCompletionSource, 3))
                // Links the completion source to the callback, which sends the reply once
                // `AppSettingTask` settles the source.
                CorePluginBridge.listenToResponse(taskCompletionSource, resultCallback)
                return
            }
            17 -> {
                val api = target as ImageApi
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val source = args[0] as String?
                val flag = args[1] as Boolean?
                val frame = args[2] as ImageCodec.Frame?
                val format = args[3] as ImageCodec.Format?
                try {
                    // All four arguments may be null; whatever `decode` returns, null included,
                    // becomes element 0.
                    wrapped.add(0, api.decode(source, flag, frame, format))
                } catch (exception: Throwable) {
                    wrapped = ImageCodec.wrap(exception)
                }
                reply.reply(wrapped)
                return
            }
            19 -> {
                // ClientCertRequest.proceed
                var wrapped: List<Any?>
                val args = message as List<Any?>
                val request = args[0] as ClientCertRequest
                val privateKey = args[1] as PrivateKey
                val chain = args[2] as List<X509Certificate>
                try {
                    // The certificate chain arrives as a list, and `proceed` takes an array, so it
                    // is converted first.
                    request.proceed(privateKey, chain.toTypedArray())
                    // A single null element signals success with no return value.
                    wrapped = listOf(null)
                } catch (t: Throwable) {
                    wrapped = PigeonUtils.wrapError(t)
                }
                reply.reply(wrapped)
                return
            }
            20 -> {
                // FlutterAssetManager.list
                val args = message as List<Any?>
                val assetManager = args[0] as FlutterAssetManager
                val path = args[1] as String
                var wrapped: List<Any?>
                try {
                    // lists the asset directory, rethrowing I/O errors as RuntimeException
                    var files: List<String?>
                    try {
                        val fileArray: Array<String>? = assetManager.assetManager.list(path)
                        // `AssetManager.list` may return null; that case becomes an empty list, so
                        // the reply is never `[null]`.
                        files = if (fileArray == null) {
                            ArrayList<String?>()
                        } else {
                            Arrays.asList(*fileArray)
                        }
                    } catch (e: IOException) {
                        // Only the message survives the rethrow. The outer catch then turns it
                        // into the error reply.
                        throw RuntimeException(e.message)
                    }
                    // The whole file list is sent as one element, giving `[[names...]]`.
                    wrapped = listOf(files)
                } catch (t: Throwable) {
                    wrapped = PigeonUtils.wrapError(t)
                }
                reply.reply(wrapped)
                return
            }
            21 -> {
                // HttpAuthHandler.proceed
                var wrapped: List<Any?>
                val args = message as List<Any?>
                val handler = args[0] as HttpAuthHandler
                val username = args[1] as String
                val password = args[2] as String
                try {
                    handler.proceed(username, password)
                    wrapped = listOf(null)
                } catch (t: Throwable) {
                    wrapped = PigeonUtils.wrapError(t)
                }
                reply.reply(wrapped)
                return
            }
            22 -> {
                // SslCertificate.DName.getCName
                var wrapped: List<Any?>
                val args = message as List<Any?>
                val name = args[0] as SslCertificate.DName
                try {
                    // `cName` may be null, in which case the reply is `[null]`.
                    wrapped = listOf(name.cName)
                } catch (t: Throwable) {
                    wrapped = PigeonUtils.wrapError(t)
                }
                reply.reply(wrapped)
                return
            }
            else -> {
                // View.setVerticalScrollBarEnabled
                var wrapped: List<Any?>
                val args = message as List<Any?>
                // Any kind not matched above lands here, so this branch assumes its message is a
                // view plus a boolean.
                val view = args[0] as View
                val enabled = args[1] as Boolean
                try {
                    view.setVerticalScrollBarEnabled(enabled)
                    wrapped = listOf(null)
                } catch (t: Throwable) {
                    wrapped = PigeonUtils.wrapError(t)
                }
                reply.reply(wrapped)
                return
            }
        }
    }

    /**
     * Each branch stores or passes on the completer so that later code can settle the future. The
     * returned string only labels it.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            4 -> {
                (target as SurfaceOutputImpl).closeFutureCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            9 -> {
                val surface = target as DeferrableSurface
                synchronized(surface.lock) {
                    surface.completer = completer
                }
                return "DeferrableSurface-termination(" + surface + ")"
            }
            25 -> {
                val camera = target as SessionConfigurer
                // The `try` either returns after `openCamera` or evaluates to the caught
                // exception. Only `CameraAccessError` and `SecurityException` are caught here;
                // anything else propagates to the caller.
                val error: Throwable = try {
                    val sessionConfig = camera.useCaseAttachState.getAttachedBuilder().build()
                    // The session's own device callbacks are copied, then the configure-available
                    // callback and a `ConfigAndCloseCallback` holding the completer are added. The
                    // combo callback fans each camera event out to all of them.
                    val callbacks = ArrayList<CameraDevice.StateCallback>(sessionConfig.deviceStateCallbacks)
                    callbacks.add(camera.cameraConfigureAvailable.stateCallback)
                    callbacks.add(ConfigAndCloseCallback(camera, completer))
                    val cameraManager = camera.cameraManager
                    val cameraId = camera.cameraInfo.cameraId
                    val executor = camera.executor
                    val callback = CameraCallbacks.createComboCallback(callbacks)
                    cameraManager.impl.openCamera(cameraId, executor, callback)
                    return "configAndCloseTask"
                } catch (e: CameraAccessError) {
                    e
                } catch (e: SecurityException) {
                    e
                }
                // When opening fails, no callback will ever settle the future, so it is failed
                // here with the same error.
                camera.debugLog("Unable to open camera for configAndClose: " + error.message, error)
                completer.setException(error)
                return "configAndCloseTask"
            }
            26 -> return attachReleaseCompleter(completer)
            else -> {
                // The completer is handed to a `MultiTaskRunnable` with the code 17 and run on the
                // controller's executor. That task settles the future, not this method.
                val controller = target as PrecaptureController
                val task = MultiTaskRunnable(controller, 17, completer)
                controller.executor.execute(task)
                return "triggerAePrecapture"
            }
        }
    }

    /**
     * The task's outcome is not inspected: success and failure both complete the client with null.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as Pigeon.Wrapper).client.complete(null)
    }

    /**
     * Interprets the reply from a Dart-side call. A list longer than one element is read as code,
     * message and details at indices 0 to 2, a shorter list means success, and a non-list result
     * (including null) means the channel could not be reached.
     */
    override fun reply(result: Any?) {
        val owner = target
        when (kind) {
            11 -> {
                // For kind 11, `owner` is passed as the channel name only in the non-list case.
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String?
                        val message = result[1] as String?
                        val details = result[2]
                        CameraErrors.FlutterError(code, message, details)
                    }
                } else {
                    CameraErrors.createConnectionError(owner as String?)
                }
                return
            }
            18 -> {
                val registrar = owner as ProxyRegistrar
                val isList = result is List<*>
                val identifier = registrar.identifier
                // For kind 18, only failures act, by logging the instance identifier; a success
                // list of size 0 or 1 does nothing.
                if (isList) {
                    val list = result as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        Result.failure<Unit>(PigeonError(code, message, details))
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: " + identifier
                        )
                    }
                } else {
                    Result.failure<Unit>(
                        PigeonError(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: " + identifier
                    )
                }
                return
            }
            else -> {
                // For the default kind, `target` is the pending alert, and its callback is invoked
                // exactly once.
                val pending = owner as PendingJsAlert
                val isList = result is List<*>
                val callback = pending.callback
                if (isList) {
                    val list = result as List<*>
                    // For example, `[null]` yields success, while `["code", "msg", null]` yields a
                    // failure carrying `PigeonError("code", "msg", null)`.
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        callback(ResultWrapper(Result.failure<Unit>(PigeonError(code, message, details))))
                    } else {
                        callback(ResultWrapper(Result.success(Unit)))
                    }
                } else {
                    // A non-list reply, such as null, is reported as a channel-error naming the
                    // `onJsAlert` channel.
                    callback(
                        ResultWrapper(
                            Result.failure<Unit>(
                                PigeonError(
                                    "channel-error",
                                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsAlert'.",
                                    ""
                                )
                            )
                        )
                    )
                }
                return
            }
        }
    }
}
