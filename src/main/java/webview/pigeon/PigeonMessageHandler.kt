package webview.pigeon

import analytics.PlaybackListener

import io.flutter.plugins.webviewflutter.PigeonError as ChannelError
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
     * The arguments are ignored; this form always builds id 8.
     */
    constructor(i: Int, l: Long, eventInfo: PlaybackListener.EventInfo?) : this(8)

    /**
     * The arguments are ignored; this form always builds id 5.
     */
    constructor(eventInfo: PlaybackListener.EventInfo?, i: Int) : this(5)

    /**
     * Only the third argument is kept, and it becomes the id.
     */
    constructor(eventInfo: PlaybackListener.EventInfo?, o: Any?, i1: Int) : this(i1)

    /**
     * The api is ignored; this form always builds id 19, the JavaScriptChannel.postMessage reply,
     * whose outcome goes to callback.
     */
    constructor(api: JavaScriptChannelApi?, callback: (ResultWrapper<Unit>) -> Unit) : this(19, callback)

    /**
     * Id 12 encodes a report to bytes, id 1 returns null, id 3 turns a caption into a Bundle, and
     * any other id unwraps a ValueHolder.
     */
    override fun apply(inputBytes: Any?): Any? = when (id) {
        12 -> {
            val report = inputBytes as ReportEnvelope
            val encoder = ReportSerializers.ENCODER
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                encoder.encode(byteArrayOutputStream, report)
            } catch (e: IOException) {
            }
            byteArrayOutputStream.toByteArray()
        }
        1 -> {
            val list = inputBytes as List<*>?
            null
        }
        3 -> {
            val cue = inputBytes as Caption
            val bundle = Bundle()
            val charSequence = cue.text
            if (charSequence != null) {
                bundle.putCharSequence(Caption.KEY_TEXT, charSequence)
                // Spans are bundled only for Spanned text; plain text is stored under KEY_TEXT
                // alone.
                if (charSequence is Spanned) {
                    val str = SpanBundler.KEY_PREFIX
                    val arrayList = ArrayList<Bundle>()
                    for (rubyAnnotationSpan in charSequence.getSpans(
                        0,
                        charSequence.length,
                        RubyTextSpan::class.java
                    )) {
                        val bundle2 = Bundle()
                        bundle2.putString(RubyTextSpan.KEY_TEXT, rubyAnnotationSpan.text)
                        bundle2.putInt(RubyTextSpan.KEY_POSITION, rubyAnnotationSpan.position)
                        // Span type codes are 1 for ruby, 2 for emphasis and 3 for
                        // horizontal-in-vertical, so a reader can tell the entries in the one list
                        // apart.
                        arrayList.add(SpanBundler.bundleSpan(charSequence, rubyAnnotationSpan, 1, bundle2))
                    }
                    for (verticalTextSpan in charSequence.getSpans(
                        0,
                        charSequence.length,
                        EmphasisSpan::class.java
                    )) {
                        val bundle3 = Bundle()
                        bundle3.putInt(EmphasisSpan.KEY_MARK_SHAPE, verticalTextSpan.markShape)
                        bundle3.putInt(EmphasisSpan.KEY_MARK_FILL, verticalTextSpan.markFill)
                        bundle3.putInt(EmphasisSpan.KEY_POSITION, verticalTextSpan.position)
                        arrayList.add(SpanBundler.bundleSpan(charSequence, verticalTextSpan, 2, bundle3))
                    }
                    for (horizontalTextInVerticalContextSpan in charSequence.getSpans(
                        0,
                        charSequence.length,
                        HorizontalInVerticalSpan::class.java
                    )) {
                        // This span has no fields of its own, so no extra bundle is passed.
                        arrayList.add(
                            SpanBundler.bundleSpan(
                                charSequence,
                                horizontalTextInVerticalContextSpan,
                                3,
                                null
                            )
                        )
                    }
                    // KEY_SPANS is left out when there are no spans, so a missing key means no
                    // styled ranges rather than an empty list.
                    if (arrayList.isNotEmpty()) {
                        bundle.putParcelableArrayList(Caption.KEY_SPANS, arrayList)
                    }
                }
            }
            // Both alignments go in as Serializable, so a null alignment is stored as null.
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
            val bitmap = cue.bitmap
            if (bitmap != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 0 has no effect. checkState fails when
                // compress returns false, and then no bitmap bytes are stored.
                Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                bundle.putByteArray(Caption.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray())
            }
            bundle
        }
        else -> (inputBytes as ValueHolder).value
    }

    override fun getPriority(obj: Any?): Int {
        val codecInfo = obj as CodecInfo
        // Codecs whose names start with "OMX.google" score 1 and all others score 0. The prefix
        // test is case-sensitive.
        return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
    }

    /**
     * The id picks the channel named in the connection error: 18 console message, 19 JavaScript
     * channel postMessage, 20 resource error, others X509 certificate. A list reply with more than
     * one element is read as code, message and details and goes to callback as a failure; a
     * shorter list is a success. Any reply that is not a list counts as a connection failure.
     */
    override fun reply(message: Any?) {
        when (id) {
            18 -> {
                if (message is List<*>) {
                    val list: List<*> = message
                    if (list.size > 1) {
                        val s = list[0] as String
                        val s1 = list[1] as String
                        val s2 = list[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(ChannelError(s, s1, s2))))
                    } else {
                        callback?.invoke(ResultWrapper(Result.success(Unit)))
                    }
                } else {
                    callback?.invoke(ResultWrapper(Result.failure(ChannelErrors.connectionError(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.",
                        ""
                    ))))
                }
            }
            19 -> {
                if (message is List<*>) {
                    val list: List<*> = message
                    if (list.size > 1) {
                        val s = list[0] as String
                        val s1 = list[1] as String
                        val s2 = list[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(ChannelError(s, s1, s2))))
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
                    val list: List<*> = message
                    if (list.size > 1) {
                        val s = list[0] as String
                        val s1 = list[1] as String
                        val s2 = list[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(ChannelError(s, s1, s2))))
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
                    val list: List<*> = message
                    if (list.size > 1) {
                        val s = list[0] as String
                        val s1 = list[1] as String
                        val s2 = list[2] as String?
                        callback?.invoke(ResultWrapper(Result.failure(ChannelError(s, s1, s2))))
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

    override fun handle(any: Any?) {
        when (id) {
            // Every listener gets the same release-timeout failure with codes 2 and 1003.
            4 -> {
                val listener = any as PlayerEngine.Listener
                val timeout = TimeoutFailure("Player release timed out.")
                listener.onError(PlaybackFailure(2, timeout, 1003))
            }
            // These events need nothing from the listener beyond its presence.
            5 -> any as PlaybackListener
            6 -> any as PlaybackListener
            7 -> any as PlaybackListener
            8 -> any as PlaybackListener
            9 -> any as PlaybackListener
            10 -> any as PlaybackListener
            else -> any as PlaybackListener
        }
    }

    override fun checkResult(result: TotalCaptureResult?): Boolean {
        // The check always runs with the flag set to true.
        return CaptureResultChecks.checkCaptureResult(result, true)
    }

    override fun getExecutor(obj: DependencyContainer?): Any? =
        ExecutorsRegistrar.a.get() as ScheduledExecutorService

    override fun getMinSdkVersion(obj: Context?): String {
        // A null context throws here, before any SDK check.
        val applicationInfo: ApplicationInfo? = obj!!.applicationInfo
        // ApplicationInfo.minSdkVersion only exists from API 24, so older devices and a missing
        // ApplicationInfo both give an empty string.
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            applicationInfo.minSdkVersion.toString()
        } else {
            ""
        }
    }

    companion object {
        @JvmStatic
        fun isFlagC(config: L0_2): Boolean {
            val key = L0_2.C
            // The cast throws if the stored value is not a Boolean.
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
            // The cast throws if the stored value is not an Int.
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

        @JvmStatic
        fun getCaptureStyle(config: L0_2): M0_2.b_2? {
            // The result may be null, so callers must handle a missing style.
            return config.g(L0_2.D) as M0_2.b_2?
        }

        @JvmStatic
        fun addToListAndCreate(list: ArrayList<F0_2?>, item: F0_2?): F0_2 {
            list.add(item)
            return F0_2()
        }

        @JvmStatic
        fun hashCombine(str: String, hash: Int, prime: Int): Int {
            val strHash = str.hashCode()
            // Example: "a".hashCode() is 97, so with hash 3 and prime 31 the result is (97 + 3) *
            // 31 = 3100. Larger values wrap around in Int arithmetic.
            return (strHash + hash) * prime
        }

        @JvmStatic
        fun appendAndLogError(sb: StringBuilder, str: String?, tag: String?) {
            // This changes the caller's builder, so the appended text stays in it after logging. A
            // null str is appended as "null".
            sb.append(str)
            Log.e(tag, sb.toString())
        }
    }

}
