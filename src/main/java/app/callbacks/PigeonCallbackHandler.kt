/*
 * Routes many unrelated callbacks through one class: the integer kind picked at construction
 * selects the branch each interface method runs, and target holds the object that branch casts and
 * acts on. Message-channel branches decode a positional argument list, do one call and answer with
 * a one-element list on success or a wrapped-error list when the call throws. Completer branches
 * give a completer to a capture object and return a tag string, and event branches forward target
 * to one player listener method. A handler must be built with the kind that matches the interface
 * it is registered under, because a target of the wrong type fails its cast only when the callback
 * fires.
 */
package app.callbacks

import futures.FutureAdapter

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators
import android.net.http.SslCertificate
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebStorage

import androidx.camera.core.impl.DeferrableSurface

import browser.TabsSupport

import capture.CapturePipeline

import futures.AsyncTransform
import completion.CompletionSource

import failures.FailureListener

import firebase.CorePluginBridge
import firebase.ListReplyCallback

import com.google.common.util.concurrent.ListenableFuture

import imaging.CaptureRequest
import imaging.ProcessingStep

import io.flutter.plugins.camera.K_2
import io.flutter.plugins.camera.s_2
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import java.io.File
import java.util.Collections

import launcher.LauncherApi
import launcher.LauncherErrors

import listeners.ListenerGroup

import messaging.ChannelReply
import messaging.MessageChannel

import errors.PigeonUtils

import player.PlayerChange
import player.PlayerEvents
import player.PlayerInfo
import player.PlayerUpdate

import webview.ClientApi
import io.flutter.plugins.webviewflutter.FlutterAssetManager
import webview.InstanceManager
import webview.ProxyRegistrar
import io.flutter.plugins.webviewflutter.ResultWrapper
import webview.WebStorageApiBase
import webview.WebStorageProxyApi
import io.flutter.plugins.webviewflutter.PigeonError

import work.AppSettingTask

/**
 * Multi-purpose callback: [kind] selects which behaviour each callback method runs,
 * and [target] is the object that behaviour works on.
 */
class PigeonCallbackHandler(val kind: Int, val target: Any?) :
    AsyncTransform<Void?, Void?>,
    FutureAdapter.Resolver<Void?>,
    ListenerGroup.Event<PlayerEvents.Listener>,
    FailureListener,
    s_2,
    MessageChannel.Reply<Any?>,
    MessageChannel.MessageHandler<Any?> {

    /**
     * Builds the kind 11 handler, whose reply branch casts target to a String when the reply is
     * not a list.
     */
    constructor(owner: K_2?, target: String?) : this(11, target)

    /**
     * Kind 6 calls get() on the target future, which blocks until that future finishes, then
     * starts the ProcessingStep it yields. Any other kind takes the still-capture pipeline's
     * control handle and turns a CallbackDispatcher over it into a future through FutureAdapter.
     */
    override fun apply(input: Void?): ListenableFuture<Void?> {
        return when (kind) {
            6 -> ((target as ListenableFuture<*>).get() as ProcessingStep).start()

            else -> {
                val handle = (target as CapturePipeline.StillCaptureTask).pipeline.controlHandle
                FutureAdapter.getFuture(CallbackDispatcher(27, handle))
            }
        }
    }

    /**
     * Kind 2 calls onUpdate and kind 3 calls onChange. Every other kind calls onInfo. The casts
     * are nullable, so a null target reaches the listener as null.
     */
    override fun dispatchEvent(listener: PlayerEvents.Listener) {
        when (kind) {
            2 -> {
                listener.onUpdate(target as PlayerUpdate?)
            }

            3 -> {
                listener.onChange(target as PlayerChange?)
            }

            else -> {
                listener.onInfo(target as PlayerInfo?)
            }
        }
    }

    /**
     * Each branch that answers directly calls reply exactly once, either inside the try or with
     * the wrapped error from the catch.
     */
    override fun handleMessage(message: Any?, reply: ChannelReply) {
        when (kind) {
            12 -> {
                val plugin = target as io.flutter.plugins.localauth.d_2
                var wrapped = ArrayList<Any?>()
                try {
                    val biometrics = ArrayList<Any?>()
                    // The weak check runs before the strong one, so a device passing both gives
                    // [WEAK, STRONG], one passing only the strong check gives [STRONG], and one
                    // passing neither gives an empty list.
                    if (plugin.m.a(Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                        biometrics.add(io.flutter.plugins.localauth.e_2.a_2.WEAK)
                    }
                    if (plugin.m.a(Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                        biometrics.add(io.flutter.plugins.localauth.e_2.a_2.STRONG)
                    }
                    wrapped.add(0, biometrics)
                } catch (e: Throwable) {
                    // A throw replaces the whole list with the one built by e_2.a, so a WEAK entry
                    // that was already found is dropped.
                    wrapped = io.flutter.plugins.localauth.e_2.a(e)
                }
                reply.reply(wrapped)
            }

            13 -> {
                val provider = target as io.flutter.plugins.pathprovider.b_2
                var wrapped = ArrayList<Any?>()
                try {
                    // getExternalFilesDir returns null when shared storage is unavailable, and the
                    // safe call then sends null as the path instead of failing.
                    val externalFilesDir: File? = provider.i.getExternalFilesDir(null)
                    wrapped.add(0, externalFilesDir?.absolutePath)
                } catch (e: Throwable) {
                    wrapped = io.flutter.plugins.pathprovider.a_2.a(e)
                }
                reply.reply(wrapped)
            }

            14 -> {
                val wrapped = ArrayList<Any?>()
                // Position 0 holds the name and position 1 holds the enabled flag, and both may be
                // null.
                val args = message as ArrayList<*>
                val name = args[0] as String?
                val enabled = args[1] as Boolean?
                val callback = ListReplyCallback(wrapped, reply)
                // Nothing is replied here. The reply goes to ListReplyCallback, and the task is
                // completed by AppSettingTask on the cached thread pool, so this method returns
                // before that work runs.
                val task = CompletionSource<Void?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(AppSettingTask(name, enabled, task, 1))
                CorePluginBridge.forward(task, callback)
            }

            15 -> {
                val launcher = target as LauncherApi
                var wrapped = ArrayList<Any?>()
                try {
                    val packages: List<String> = Collections.emptyList()
                    // An empty package list is searched with false, and the answer is true only
                    // when findPackage returns a non-null package.
                    wrapped.add(0, TabsSupport.findPackage(launcher.context, packages, false) != null)
                } catch (e: Throwable) {
                    wrapped = LauncherErrors.wrapError(e)
                }
                reply.reply(wrapped)
            }

            16 -> {
                val manager = target as InstanceManager
                val identifier = (message as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    // The state check runs before the lookup. A Destroyable instance is destroyed
                    // before its strong reference is removed. When the lookup finds nothing, the
                    // is-check is false and only the removal runs.
                    manager.checkState()
                    val instance = manager.getInstance(identifier)
                    if (instance is ProxyRegistrar.Destroyable) {
                        instance.destroy()
                    }
                    manager.strongInstances.remove(identifier)
                    // A list holding just null is the success reply for calls that return nothing.
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            17 -> {
                val callback = (message as List<*>)[0] as WebChromeClient.CustomViewCallback
                val wrapped: List<Any?> = try {
                    // Tells the WebChromeClient callback that the custom view has been dismissed.
                    callback.onCustomViewHidden()
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            18 -> {
                val args = message as List<*>
                val assetManager = args[0] as FlutterAssetManager
                val path = args[1] as String
                val wrapped: List<Any?> = try {
                    // The resolved value becomes the single element of the reply.
                    listOf(assetManager.resolve(path))
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            19 -> {
                val certificate = (message as List<*>)[0] as SslCertificate
                val wrapped: List<Any?> = try {
                    // issuedBy returns a DName object, which kind 20 can later turn into text.
                    listOf(certificate.issuedBy)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            20 -> {
                val name = (message as List<*>)[0] as SslCertificate.DName
                val wrapped: List<Any?> = try {
                    // Sends the distinguished name as one string.
                    listOf(name.dName)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            21 -> {
                val handler = (message as List<*>)[0] as SslErrorHandler
                val wrapped: List<Any?> = try {
                    // Cancelling makes the WebView drop the request that hit the certificate
                    // error.
                    handler.cancel()
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            22 -> {
                val args = message as List<*>
                val view = args[0] as View
                val enabled = args[1] as Boolean
                val wrapped: List<Any?> = try {
                    view.setHorizontalScrollBarEnabled(enabled)
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            24 -> {
                val api = target as ClientApi
                val identifier = (message as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    // Registers a new ClientInstance under the identifier chosen by the Dart side,
                    // and the instance manager owns it from then on.
                    api.registrar.instanceManager.addInstance(identifier, ClientApi.ClientInstance(api))
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }

            else -> {
                // This branch serves every kind not listed above. It registers the process-wide
                // WebStorage singleton under the given identifier.
                val api: WebStorageApiBase = target as WebStorageProxyApi
                val identifier = (message as List<*>)[0] as Long
                val wrapped: List<Any?> = try {
                    api.registrar.instanceManager.addInstance(identifier, WebStorage.getInstance())
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonUtils.wrapError(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Each branch returns a tag string naming the future it serves. A completer that is not
     * completed here must be completed by whoever holds it.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Void?>): Any? {
        return when (kind) {
            1 -> {
                (target as CaptureRequest).completer = completer
                "CaptureCompleteFuture"
            }

            7 -> {
                val surface = target as DeferrableSurface
                // f is written while holding the lock on surface.a, so this write is ordered
                // against other code that locks the same object.
                synchronized(surface.a) {
                    surface.f = completer
                }
                "DeferrableSurface-close($surface)"
            }

            else -> {
                (target as CapturePipeline.PostCaptureTask).owner.captureHelper.invokePostCapture()
                completer.set(null)
                "invokePostCaptureFuture"
            }
        }
    }

    /**
     * Each branch builds a J_2.c_2 error from a fixed code and message with null details and
     * passes it to the target's a. Kind 8 covers exposure point, kind 9 covers exposure offset,
     * and any other kind covers flash mode.
     */
    override fun j(description: String?) {
        when (kind) {
            8 -> {
                val error = io.flutter.plugins.camera.J_2.c_2(
                    "setExposurePointFailed",
                    "Could not set exposure point.",
                    null
                )
                (target as io.flutter.plugins.camera.F_2).a(error)
            }

            9 -> {
                val error = io.flutter.plugins.camera.J_2.c_2(
                    "setExposureOffsetFailed",
                    "Could not set exposure offset.",
                    null
                )
                (target as io.flutter.plugins.camera.G_2).a(error)
            }

            else -> {
                val error = io.flutter.plugins.camera.J_2.c_2(
                    "setFlashModeFailed",
                    "Could not set flash mode.",
                    null
                )
                (target as io.flutter.plugins.camera.D_2).a(error)
            }
        }
    }

    override fun reply(result: Any?) {
        when (kind) {
            11 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String?
                        val message = result[1] as String?
                        val details = result[2]
                        // The error is built but not passed on
                        io.flutter.plugins.camera.J_2.c_2(code, message, details)
                    }
                } else {
                    // A reply that is not a list is handed on with target as its string argument.
                    io.flutter.plugins.camera.J_2.a(target as String?)
                }
            }

            else -> {
                // A list longer than one is read as an error triple. For example, ["e", "m", null]
                // becomes a failure with PigeonError("e", "m", null). A one-element list holding
                // null becomes null-error, and [["a.txt"]] succeeds with the file list ["a.txt"].
                val request = target as FileChooserRequest
                val callback = request.callback
                if (result is List<*>) {
                    if (result.size > 1) {
                        val code = result[0] as String
                        val message = result[1] as String
                        val details = result[2] as String?
                        callback(ResultWrapper(Result.failure(PigeonError(code, message, details))))
                    } else if (result[0] == null) {
                        callback(
                            ResultWrapper(
                                Result.failure(
                                    PigeonError(
                                        "null-error",
                                        "Flutter api returned null value for non-null return value.",
                                        ""
                                    )
                                )
                            )
                        )
                    } else {
                        // The element type is not checked at runtime. A list holding non-strings
                        // fails only when a caller reads an entry as a String.
                        @Suppress("UNCHECKED_CAST")
                        val files = result[0] as List<String>
                        callback(ResultWrapper(Result.success(files)))
                    }
                } else {
                    // Any reply that is not a list is treated as a broken channel, and the
                    // callback gets the channel-error failure.
                    callback(
                        ResultWrapper(
                            Result.failure(
                                PigeonError(
                                    "channel-error",
                                    "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowFileChooser'.",
                                    ""
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the localized message when it is non-null and falls back to the exception's toString,
     * so the error sink always gets a non-null text.
     */
    override fun onFailure(exception: Exception) {
        val handler = target as RequestHandler
        val localizedMessage = exception.localizedMessage
        val message = localizedMessage ?: exception.toString()
        handler.errorSink.onError(message)
    }
}
