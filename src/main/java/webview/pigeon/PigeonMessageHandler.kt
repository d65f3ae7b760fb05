/*
 * Bundles several unrelated callbacks into one class, and the integer id picks the branch each
 * interface method runs. apply turns a report into encoded bytes, a caption into a Bundle, or
 * unwraps a held value. reply turns a Flutter channel reply into a success or failure passed to
 * the optional callback. handle, getPriority, checkResult, getExecutor and getMinSdkVersion serve
 * other listener, codec and capture interfaces. The companion holds static helpers for Java
 * callers.
 */
package webview.pigeon

import analytics.PlaybackListener

import io.flutter.plugins.webviewflutter.PigeonError
import io.flutter.plugins.webviewflutter.ResultWrapper
import bridge.JavaScriptChannelApi

import callbacks.CallbackChain

import camera.CaptureResultChecks

import codec.CodecInfo
import codec.CodecSelector

import components.DependencyContainer
import components.InstanceFactory

import failure.PlaybackFailure
import failure.TimeoutFailure

import function.Mapper

import messaging.MessageChannel

import playback.PlayerEngine

import reporting.ReportEnvelope

import serialization.ReportSerializers

import subtitles.Caption
import subtitles.EmphasisSpan
import subtitles.HorizontalInVerticalSpan
import subtitles.RubyTextSpan
import subtitles.SpanBundler

import transport.PayloadTransformer

import util.Checks
import util.ListenerRegistry

import values.ValueHolder

import versioninfo.VersionReader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.util.Log

import androidx.camera.core.impl.F0_2
import androidx.camera.core.impl.L0_2
import androidx.camera.core.impl.M0_2

import com.google.firebase.concurrent.ExecutorsRegistrar

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

// The id selects which behaviour each callback performs.
class PigeonMessageHandler @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val callback: ((ResultWrapper<Unit>) -> Unit)? = null
) : InstanceFactory, Mapper,
    VersionReader, ListenerRegistry.Event, PayloadTransformer, CodecSelector.ScoreProvider,
    CallbackChain.Step, MessageChannel.Reply<Any?>, CaptureResultChecks.ResultListener.Condition {

    /**
     * This form fixes id 8, so handle only casts its argument to PlaybackListener; none of the
     * three arguments is stored.
     */
    constructor(i: Int, l: Long, eventInfo: PlaybackListener.EventInfo?) : this(8)

    /**
     * This form fixes id 5; eventInfo and i are not stored.
     */
    constructor(eventInfo: PlaybackListener.EventInfo?, i: Int) : this(5)

    /**
     * Only id is kept, and callback stays null, so a reply handled by such an instance reaches no
     * one.
     */
    constructor(eventInfo: PlaybackListener.EventInfo?, o: Any?, id: Int) : this(id)

    /**
     * The api is ignored; this form always builds id 19, the JavaScriptChannel.postMessage reply,
     * whose outcome goes to callback.
     */
    constructor(api: JavaScriptChannelApi?, callback: (ResultWrapper<Unit>) -> Unit) : this(19, callback)

    /**
     * The branch is chosen by id: 12 encodes a ReportEnvelope, 1 returns null, 3 converts a
     * Caption, and any other id unwraps a ValueHolder. A wrong input type fails with a cast
     * exception.
     */
    override fun apply(input: Any?): Any? = when (id) {
        12 -> {
            val report = input as ReportEnvelope
            val encoder = ReportSerializers.ENCODER
            // The stream grows in memory, so no size has to be known ahead of encoding.
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                encoder.encode(byteArrayOutputStream, report)
            } catch (e: IOException) {
            }
            // The result is whatever bytes the encoder wrote into the stream.
            byteArrayOutputStream.toByteArray()
        }
        1 -> {
            val list = input as List<*>?
            null
        }
        3 -> {
            val cue = input as Caption
            val bundle = Bundle()
            val text = cue.text
            // Text is optional: a caption with no text, such as a bitmap-only one, gets neither
            // KEY_TEXT nor KEY_SPANS.
            if (text != null) {
                bundle.putCharSequence(Caption.KEY_TEXT, text)
                // Only Spanned text carries spans; other CharSequence text is stored as is, with
                // no span list.
                if (text is Spanned) {
                    val spanBundles = ArrayList<Bundle>()
                    // Span kinds are collected in a fixed order, ruby first, then emphasis, then
                    // horizontal-in-vertical, whatever their positions in the text. The number
                    // passed to bundleSpan marks the kind: 1 ruby, 2 emphasis, 3
                    // horizontal-in-vertical.
                    for (rubySpan in text.getSpans(
                        0,
                        text.length,
                        RubyTextSpan::class.java
                    )) {
                        val rubyBundle = Bundle()
                        rubyBundle.putString(RubyTextSpan.KEY_TEXT, rubySpan.text)
                        rubyBundle.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position)
                        spanBundles.add(SpanBundler.bundleSpan(text, rubySpan, 1, rubyBundle))
                    }
                    for (emphasisSpan in text.getSpans(
                        0,
                        text.length,
                        EmphasisSpan::class.java
                    )) {
                        val emphasisBundle = Bundle()
                        emphasisBundle.putInt(EmphasisSpan.KEY_MARK_SHAPE, emphasisSpan.markShape)
                        emphasisBundle.putInt(EmphasisSpan.KEY_MARK_FILL, emphasisSpan.markFill)
                        emphasisBundle.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position)
                        spanBundles.add(SpanBundler.bundleSpan(text, emphasisSpan, 2, emphasisBundle))
                    }
                    for (horizontalInVerticalSpan in text.getSpans(
                        0,
                        text.length,
                        HorizontalInVerticalSpan::class.java
                    )) {
                        // This kind has no fields of its own, so null is passed instead of an
                        // extra bundle.
                        spanBundles.add(
                            SpanBundler.bundleSpan(
                                text,
                                horizontalInVerticalSpan,
                                3,
                                null
                            )
                        )
                    }
                    // KEY_SPANS is written only when at least one of the three kinds was found, so
                    // text whose spans are all of other types gets no span list.
                    if (spanBundles.isNotEmpty()) {
                        bundle.putParcelableArrayList(Caption.KEY_SPANS, spanBundles)
                    }
                }
            }
            // The alignments are stored as Serializable, while the layout, size and colour fields
            // after them are written every time, whatever their values.
            bundle.putSerializable(Caption.KEY_TEXT_ALIGNMENT, cue.textAlignment)
            bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment)
            bundle.putFloat(Caption.KEY_LINE, cue.line)
            bundle.putInt(Caption.KEY_LINE_TYPE, cue.lineType)
            bundle.putInt(Caption.KEY_LINE_ANCHOR, cue.lineAnchor)
            bundle.putFloat(Caption.KEY_POSITION, cue.position)
            bundle.putInt(Caption.KEY_POSITION_ANCHOR, cue.positionAnchor)
            bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, cue.textSizeType)
            bundle.putFloat(Caption.KEY_TEXT_SIZE, cue.textSize)
            bundle.putFloat(Caption.KEY_SIZE, cue.size)
            bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, cue.bitmapHeight)
            bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, cue.windowColorSet)
            bundle.putInt(Caption.KEY_WINDOW_COLOR, cue.windowColor)
            bundle.putInt(Caption.KEY_VERTICAL_TYPE, cue.verticalType)
            bundle.putFloat(Caption.KEY_SHEAR_DEGREES, cue.shearDegrees)
            // A bitmap is stored as PNG bytes. PNG is lossless, so the quality argument 0 does not
            // lower quality. checkState fails when compress returns false.
            val bitmap = cue.bitmap
            if (bitmap != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                bundle.putByteArray(Caption.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray())
            }
            bundle
        }
        else -> (input as ValueHolder).value
    }

    /**
     * Codec names starting with "OMX.google" score 1 and all others 0. The check is
     * case-sensitive, so "omx.google.x" scores 0.
     */
    override fun getPriority(obj: Any?): Int {
        val codecInfo = obj as CodecInfo
        return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
    }

    /**
     * The id picks the channel named in the connection error: 18 console message, 19 JavaScript
     * channel postMessage, 20 resource error, others X509 certificate. A list reply with more than
     * one element is read as code, message and details and goes to callback as a failure; a
     * shorter list is a success. Any reply that is not a list counts as a connection failure.
     */
    override fun reply(message: Any?) {
        // All four branches decode the reply the same way and differ only in the channel named in
        // the connection error, so a change to decoding belongs in each. Details are read from
        // index 2 and cast to a nullable String, so a null there is accepted.
        when (id) {
            18 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        // The first two entries must be Strings; any other type throws a cast
                        // exception before callback runs.
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(PigeonError(code, errorMessage, details))))
                    } else {
                        // A list of size 0 or 1, for example an empty list or a single null,
                        // counts as success.
                        callback?.invoke(ResultWrapper(Result.success(Unit)))
                    }
                } else {
                    // The connection error carries the code "channel-error" and empty details.
                    // Because callback is invoked with ?., an instance built without one drops the
                    // outcome.
                    callback?.invoke(ResultWrapper(Result.failure(ChannelErrors.connectionError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.",
                        ""
                    ))))
                }
            }
            19 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(PigeonError(code, errorMessage, details))))
                    } else {
                        callback?.invoke(ResultWrapper(Result.success(Unit)))
                    }
                } else {
                    callback?.invoke(ResultWrapper(Result.failure(ChannelErrors.connectionError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage'.",
                        ""
                    ))))
                }
            }
            20 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(PigeonError(code, errorMessage, details))))
                    } else {
                        callback?.invoke(ResultWrapper(Result.success(Unit)))
                    }
                } else {
                    callback?.invoke(ResultWrapper(Result.failure(ChannelErrors.connectionError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceErrorCompat.pigeon_newInstance'.",
                        ""
                    ))))
                }
            }
            else -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        val code = message[0] as String
                        val errorMessage = message[1] as String
                        val details = message[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(PigeonError(code, errorMessage, details))))
                    } else {
                        callback?.invoke(ResultWrapper(Result.success(Unit)))
                    }
                } else {
                    callback?.invoke(ResultWrapper(Result.failure(ChannelErrors.connectionError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        ""
                    ))))
                }
            }
        }
    }

    /**
     * Only id 4 acts on the listener. Every other id just casts it, so a listener of the wrong
     * type throws there.
     */
    override fun handle(listener: Any?) {
        when (id) {
            4 -> {
                val engineListener = listener as PlayerEngine.Listener
                // The timeout is passed as the cause of the PlaybackFailure that is handed to
                // onError.
                val timeout = TimeoutFailure("Player release timed out.")
                engineListener.onError(PlaybackFailure(2, timeout, 1003))
            }
            // These events need nothing from the listener beyond its presence.
            5 -> listener as PlaybackListener
            6 -> listener as PlaybackListener
            7 -> listener as PlaybackListener
            8 -> listener as PlaybackListener
            9 -> listener as PlaybackListener
            10 -> listener as PlaybackListener
            else -> listener as PlaybackListener
        }
    }

    /**
     * Delegates to the shared check, always passing true as its second argument.
     */
    override fun checkResult(result: TotalCaptureResult?): Boolean {
        return CaptureResultChecks.checkCaptureResult(result, true)
    }

    /**
     * The container argument is unused. The cast means a value of any other type throws rather
     * than returning.
     */
    override fun getExecutor(obj: DependencyContainer?): Any? =
        ExecutorsRegistrar.a.get() as ScheduledExecutorService

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24 (N), hence the version check. An app
     * declaring minSdk 21 on an API 30 device gives "21". Below N, or with no applicationInfo, the
     * result is an empty string.
     */
    override fun getMinSdkVersion(obj: Context?): String {
        val applicationInfo: ApplicationInfo? = obj!!.applicationInfo
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            applicationInfo.minSdkVersion.toString()
        } else {
            ""
        }
    }

    companion object {
        @JvmStatic
        fun isFlagC(config: L0_2): Boolean {
            val key = L0_2.C
            return config.w(key, false) as Boolean
        }

        @JvmStatic
        fun isFlagB(config: L0_2): Boolean {
            val key = L0_2.B
            return config.w(key, false) as Boolean
        }

        @JvmStatic
        fun getIntSettingZ(config: L0_2): Int {
            val key = L0_2.z
            return config.w(key, 0) as Int
        }

        @JvmStatic
        fun getIntSettingF(config: L0_2): Int {
            val key = L0_2.F
            return config.w(key, 0) as Int
        }

        @JvmStatic
        fun getIntSettingE(config: L0_2): Int {
            val key = L0_2.E
            return config.w(key, 0) as Int
        }

        /**
         * The result is cast to a nullable type, so null passes through instead of throwing.
         */
        @JvmStatic
        fun getCaptureStyle(config: L0_2): M0_2.b_2? {
            return config.g(L0_2.D) as M0_2.b_2?
        }

        /**
         * The given item, even null, is appended to the caller's list. The returned instance is a
         * fresh one, not the item just added.
         */
        @JvmStatic
        fun addToListAndCreate(list: ArrayList<F0_2?>, item: F0_2?): F0_2 {
            list.add(item)
            return F0_2()
        }

        /**
         * Adds the string's hash to hash, then multiplies by prime. For "a" (hashCode 97) with
         * hash 1 and prime 31, the result is (97 + 1) × 31 = 3038. Int overflow wraps without
         * error.
         */
        @JvmStatic
        fun hashCombine(str: String, hash: Int, prime: Int): Int {
            val strHash = str.hashCode()
            return (strHash + hash) * prime
        }

        /**
         * The caller's builder is changed in place, and a null str appends "null". The whole
         * builder content is logged at error level, not just str.
         */
        @JvmStatic
        fun appendAndLogError(sb: StringBuilder, str: String?, tag: String?) {
            sb.append(str)
            Log.e(tag, sb.toString())
        }
    }

}
