/*
 * Runs one of several callback behaviours from a single class: the constructor's kind picks the
 * branch inside each interface method, and target is cast to whatever type that branch needs. A
 * method called on an instance whose kind does not match its branches fails with
 * ClassCastException at the cast. g handles calls that arrive as positional argument lists, runs
 * one action per kind, and replies with either a success list or an error list built from the
 * caught throwable. h stores or submits a completer callback and returns a label string, while the
 * remaining methods forward to target with little or no branching.
 */
package app.callbacks

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.http.SslCertificate
import android.os.Message
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions

import com.google.firebase.messaging.FirebaseMessaging

import io.flutter.plugins.camera.`a_2$b`

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference

import w5.A0_2
import w5.G0_2
import w5.x0_2
import w5.z0_2

import z.a0_2

/**
 * Shared callback holder: [kind] selects which behaviour runs and [target]
 * is the object that behaviour works on.
 */
class MultiDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : o3.f_2, J2.b_2.a_2, M0.l_2.a_2, t.a_2, io.flutter.plugins.camera.s_2, X4.b_2.c_2,
    o3.d_2, Y.b_2.c_2 {

    /**
     * The owner argument is not kept: the instance is fixed at kind 23, so h hands its completer
     * to builder's b.
     */
    constructor(owner: z.A_2.d_2, builder: androidx.camera.core.impl.N_2.a_2) : this(23, builder)

    /**
     * Kind 0 forwards the message unchanged to onSuccess; every other kind treats it as an R3.L_2
     * and calls i() on it only while the FirebaseMessaging instance's f.b() returns true.
     */
    override fun a(message: Any?) {
        when (kind) {
            0 -> {
                (target as SuccessRelay).onSuccess(message)
            }
            else -> {
                val scope = message as R3.L_2
                if ((target as FirebaseMessaging).f.b()) {
                    scope.i()
                }
            }
        }
    }

    /**
     * Ignores kind; the mapped value is cast to W.f_2, so a mapper returning any other type throws
     * here.
     */
    override fun apply_2(param: Any?): Any? {
        return (target as ResultMapper).map(param) as W.f_2
    }

    /**
     * Kind 3 passes the K field of a Q0.H_2 target to callback.C; every other kind passes the
     * target itself, as a J0.J_2, to callback.a.
     */
    override fun b(value: Any?) {
        val callback = value as J0.y_2.b_2
        when (kind) {
            3 -> callback.C((target as Q0.H_2).K)
            else -> callback.a(target as J0.J_2)
        }
    }

    override fun c(): Any? {
        return (target as I2.d_2).d()
    }

    /**
     * The state check and the call to p both run while holding callback.a, so no other code
     * locking the same object can change i between them; in any state other than OPENED nothing
     * happens.
     */
    fun close() {
        val callback = target as a0_2
        synchronized(callback.a) {
            if (callback.i == a0_2.a_2.OPENED) {
                callback.p(callback.f)
            }
        }
    }

    /**
     * Arguments arrive as a list in positional order, and each cast below fails if an element has
     * another type or the list is too short.
     */
    override fun g(call: Any?, result: X4.a_2) {
        when (kind) {
            10 -> {
                // Starts empty and is handed with result to the l_2 wrapper, which kind 10 uses
                // for all its replies.
                val callbackArgs = ArrayList<Any?>()
                val args = call as ArrayList<*>
                val source = args[0] as io.flutter.plugins.imagepicker.j_2.k_2
                val selectionOptions = args[1] as io.flutter.plugins.imagepicker.j_2.m_2
                val typeOptions = args[2] as io.flutter.plugins.imagepicker.j_2.e_2
                val results = io.flutter.plugins.imagepicker.l_2(callbackArgs, result)

                val activityState = (target as io.flutter.plugins.imagepicker.g_2).j
                // An activity is used only when both activityState and its b are non-null;
                // otherwise the no_activity error is sent and nothing else runs.
                val activity = if (activityState != null && activityState.b != null) activityState.c
                else null
                if (activity == null) {
                    results.b(
                        io.flutter.plugins.imagepicker.j_2.d_2(
                            "no_activity",
                            "image_picker plugin requires a foreground activity."
                        )
                    )
                    return
                }

                val cameraDevice = source.b
                // The camera preference changes only when a device was given: FRONT maps to FRONT
                // and any other value maps to REAR.
                if (cameraDevice != null) {
                    when (cameraDevice) {
                        io.flutter.plugins.imagepicker.j_2.j_3.FRONT -> activity.q =
                            io.flutter.plugins.imagepicker.e_2.c_2.FRONT
                        else -> activity.q =
                            io.flutter.plugins.imagepicker.e_2.c_2.REAR
                    }
                }

                // A true flag is rejected before any permission check or intent is started.
                if (typeOptions.a) {
                    results.b(RuntimeException("Multi-video selection is not implemented"))
                    return
                }
                // Branches on the enum constant's name; a name other than GALLERY or CAMERA sends
                // no reply at all.
                when (source.a.name) {
                    "GALLERY" -> {
                        val mimeTypes = typeOptions.b
                        // k receives null as its first argument; a false result is answered
                        // through e_2.a and stops this branch.
                        if (!activity.k(null, selectionOptions, results)) {
                            io.flutter.plugins.imagepicker.e_2.a(results)
                            return
                        }

                        val hostActivity: Activity = activity.j
                        if (mimeTypes) {
                            val contract = h.c_2()
                            val mediaType = h.c_2.e_2.a
                            val request = g.k_2()
                            request.a = mediaType
                            val pickerIntent: Intent = contract.a(hostActivity, request)
                            hostActivity.startActivityForResult(pickerIntent, 2352)
                            return
                        }
                        val videoIntent = Intent(Intent.ACTION_GET_CONTENT)
                        videoIntent.setType("video/*")
                        hostActivity.startActivityForResult(videoIntent, 2352)
                    }
                    "CAMERA" -> {
                        if (!activity.k(null, selectionOptions, results)) {
                            io.flutter.plugins.imagepicker.e_2.a(results)
                            return
                        }

                        // Stays false unless a permission request is actually started, so i() runs
                        // directly when j() is false or CAMERA is already granted, and is skipped
                        // while the request with code 2355 is pending.
                        var requestedCameraPermission = false
                        if (activity.j()) {
                            val view = activity.m
                            if (b0.a_2.a(view.`val$a`, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                a0.a_2.d(
                                    view.`val$a`,
                                    arrayOf(Manifest.permission.CAMERA),
                                    2355
                                )
                                requestedCameraPermission = true
                            }
                        }
                        if (!requestedCameraPermission) {
                            activity.i()
                        }
                    }
                    else -> Unit
                }
            }
            11 -> {
                val receiver = target as io.flutter.plugins.pathprovider.b_2
                // Replaced by the error list if the lookup throws; either way exactly one list
                // goes to result.k.
                var results = ArrayList<Any?>()
                val arguments = (call as ArrayList<*>)[0] as io.flutter.plugins.pathprovider.a_2.c_2?
                try {
                    // Index 0 of an empty list is simply the first element.
                    results.add(0, receiver.a(arguments))
                } catch (t: Throwable) {
                    results = io.flutter.plugins.pathprovider.a_2.a(t)
                }
                result.k(results)
            }
            12 -> {
                val receiver = target as io.flutter.plugins.videoplayer.p_2
                var results = ArrayList<Any?>()
                val arguments = (call as ArrayList<*>)[0] as Long?
                try {
                    // e() runs before the entry is removed from i, so if b or e throws, the entry
                    // stays in i and the error list is sent instead.
                    receiver.b(arguments).e()
                    receiver.i.remove(arguments)
                    results.add(0, null)
                } catch (t: Throwable) {
                    results = io.flutter.plugins.videoplayer.i_2.a(t)
                }
                result.k(results)
            }
            14 -> {
                val receiver = target as s5.a_2
                var results = ArrayList<Any?>()
                val arguments = call as ArrayList<*>
                val key = arguments[0] as String?
                val value = arguments[1] as Long?
                try {
                    // A null value fails at !! inside the try and is reported as an error reply.
                    // commit() writes synchronously and returns whether the write succeeded.
                    val written = receiver.i.edit().putLong(key, value!!.toLong()).commit()
                    // The boolean from commit is the reply's only element.
                    results.add(0, written)
                } catch (t: Throwable) {
                    results = s5.b_2.a(t)
                }
                result.k(results)
            }
            15 -> {
                val receiver = target as w5.A_2
                val message = (call as List<*>)[0] as Message
                // Kinds 15 to 20 and the default share one shape: A5.f_2.a wraps the success value
                // and A4.b_2.o turns any throwable into the reply.
                val replyWrapper: List<Any?> = try {
                    message.sendToTarget()
                    A5.f_2.a(null)
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
            16 -> {
                val receiver: w5.G_2 = target as w5.l_2
                val identifier = (call as List<*>)[0] as Long
                // Passes the identifier together with the process-wide CookieManager instance to
                // x0_2's b.a.
                val replyWrapper: List<Any?> = try {
                    (receiver.a as x0_2).b.a(identifier, CookieManager.getInstance())
                    A5.f_2.a(null)
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
            17 -> {
                val receiver = target as w5.r_2
                val identifier = (call as List<*>)[0] as Long
                // Same pattern as kind 16, but the object passed with the identifier comes from
                // r_2.a_2(receiver).
                val replyWrapper: List<Any?> = try {
                    (receiver.a as x0_2).b.a(identifier, w5.r_2.a_2(receiver))
                    A5.f_2.a(null)
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
            18 -> {
                val receiver = target as w5.w_2
                val message = call as List<*>
                val callback = message[0] as GeolocationPermissions.Callback
                val origin = message[1] as String
                val allow = message[2] as Boolean
                val retain = message[3] as Boolean
                val replyWrapper: List<Any?> = try {
                    // With retain true the WebView keeps this origin's geolocation decision; with
                    // false it applies only to this request.
                    callback.invoke(origin, allow, retain)
                    A5.f_2.a(null)
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
            19 -> {
                val receiver = target as A0_2
                val certificate = (call as List<*>)[0] as SslCertificate
                val replyWrapper: List<Any?> = try {
                    // The expiry date may be null; the reply then carries null, otherwise epoch
                    // milliseconds, for example a date one second after the epoch gives 1000.
                    val validNotAfterDate: Date? = certificate.validNotAfterDate
                    A5.f_2.a(if (validNotAfterDate != null) validNotAfterDate.time else null)
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
            20 -> {
                val receiver = target as z0_2
                val name = (call as List<*>)[0] as SslCertificate.DName
                val replyWrapper: List<Any?> = try {
                    // Replies with the full distinguished-name string of the certificate subject
                    // or issuer passed in.
                    A5.f_2.a(name.getUName())
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
            else -> {
                // Every kind not matched above ends here and expects a two-element list.
                val receiver = target as G0_2
                val message = call as List<*>
                val host = message[0] as G0_2.b_2
                val keep = message[1] as Boolean
                val replyWrapper: List<Any?> = try {
                    // Only the field write is guarded; the reply is a null success unless the
                    // assignment throws.
                    host.d = keep
                    A5.f_2.a(null)
                } catch (t: Throwable) {
                    A4.b_2.o(t)
                }
                result.k(replyWrapper)
            }
        }
    }

    /**
     * Every branch returns a label string and ignores nothing from the callback except what it
     * stores or submits.
     */
    override fun h(callback: Y.b_2.a_2): Any? {
        when (kind) {
            22 -> {
                val request = target as z.t_2
                try {
                    // If the executor rejects the task, the callback is failed right away with a
                    // RuntimeException, so it does not stay pending.
                    request.k.execute(A.B_2(request, 14, callback))
                } catch (e: RejectedExecutionException) {
                    callback.b(
                        RuntimeException(
                            "Unable to check if MeteringRepeating is attached. Camera executor shut down."
                        )
                    )
                }
                return "isMeteringRepeatingAttached"
            }
            23 -> {
                // Wraps the completer in z.D_2 and submits it through the builder given to the
                // secondary constructor.
                val sequence = z.D_2(callback)
                (target as androidx.camera.core.impl.N_2.a_2).b(sequence)
                return "submitStillCapture"
            }
            24 -> {
                (target as z.A_2.f_2).a = callback
                return "waitFor3AResult"
            }
            else -> {
                // The new z.G_2 replaces whatever the AtomicReference held, without checking the
                // previous value.
                val launcher = z.G_2(callback)
                (target as AtomicReference<Any?>).set(launcher)
                return "OnScreenFlashUiApplied"
            }
        }
    }

    /**
     * A successful task reports task.g(). Otherwise task.f() goes to result.a.
     */
    override fun i(task: o3.i_2) {
        // Ignores kind; task.k() alone chooses between the success and failure paths.
        val successful = task.k()
        val result = target as p5.h_2.e_2
        if (successful) {
            result.success(task.g())
        } else {
            result.a(task.f())
        }
    }

    /**
     * Kind 8 ignores the message and reports a fixed setZoomLevelFailed error with null details;
     * every other kind forwards the message to h.b of the outer instance.
     */
    override fun j(message: String?) {
        when (kind) {
            8 -> {
                val exception = io.flutter.plugins.camera.J_2.c_2(
                    "setZoomLevelFailed",
                    "Could not set zoom level.", null
                )
                (target as io.flutter.plugins.camera.I_2).a(exception)
            }
            else -> (target as `a_2$b`).`this$0`.h.b(message)
        }
    }
}
