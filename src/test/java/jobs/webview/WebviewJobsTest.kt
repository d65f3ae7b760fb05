/*
 * Calls the web view host handlers by their numeric kind, as the messaging channel would, and
 * checks each reply. The cd, pch and md helpers build one dispatcher per call, pass the arguments
 * as a list and use once to capture the reply. A handler that answers twice, or never, fails the
 * test. A successful reply is a one-element list, [null] for void calls, and a failure is an error
 * list. Later tests go the other way, feeding the host's own answers into reply and checking what
 * the waiting callback receives.
 */
package jobs.webview

import android.net.http.SslCertificate
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.*
import app.callbacks.*
import app.tasks.ArgTaskRunnable
import app.tasks.TaskRunnable
import io.flutter.plugins.webviewflutter.FlutterAssetManager
import io.flutter.plugins.webviewflutter.PigeonError
import java.nio.ByteBuffer
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Date
import messaging.ChannelReply
import messaging.MessageReply
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import webview.*
import webview.pigeon.PigeonMessageHandler

@RunWith(RobolectricTestRunner::class)
class WebviewJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * The certificate is issued by CN=by, O=org and valid until Date(1000), so its not-after time
     * reads back as 1000 ms.
     */
    private val cert = SslCertificate("CN=to", "CN=by, O=org", Date(0), Date(1000))
    private val assets = object : FlutterAssetManager(ctx.assets) {
        // Overriding resolve lets the asset lookup be checked without real assets: a.html becomes
        // flutter_assets/a.html.
        override fun resolve(name: String) = "flutter_assets/$name"
    }

    // The host's reply: every answer is kept, and each call must answer exactly once.
    private fun once(call: ((Any?) -> Unit) -> Unit): Any? {
        val got = ArrayList<Any?>()
        call { got.add(it) }
        // Exactly one answer is required; a reply called twice, or not at all, fails here.
        assertEquals(1, got.size)
        return got[0]
    }
    private fun cd(kind: Int, vararg a: Any?) = once { r -> CallbackDispatcher(kind, null).onMessage(listOf(*a), MessageReply { r(it) }) }
    private fun pch(kind: Int, target: Any?, vararg a: Any?) = once { r -> PigeonCallbackHandler(kind, target).handleMessage(listOf(*a), ChannelReply { r(it) }) }
    /**
     * MultiDispatcher answers through X4.a_2 rather than MessageReply or ChannelReply, so each
     * helper adapts its own reply type to the shared collector.
     */
    private fun md(kind: Int, target: Any, vararg a: Any?) = once { r -> MultiDispatcher(kind, target).g(listOf(*a), X4.a_2 { r(it) }) }

    private class CertRequest(val fail: Boolean) : ClientCertRequest() {
        var got: List<Any?>? = null
        override fun getKeyTypes(): Array<String>? = null
        override fun getPrincipals(): Array<java.security.Principal>? = null
        override fun getHost(): String? = null
        override fun getPort() = 0
        override fun ignore() {}
        override fun cancel() {}
        /**
         * When fail is set, proceed throws, which the error-list test relies on. Otherwise it
         * records the key and the chain length, so the empty list passed in arrives as a
         * zero-length array.
         */
        override fun proceed(key: PrivateKey?, chain: Array<X509Certificate>?) {
            if (fail) throw RuntimeException("x")
            got = listOf(key, chain!!.size)
        }
    }
    private val key = object : PrivateKey {
        override fun getAlgorithm() = "RSA"
        override fun getFormat(): String? = null
        override fun getEncoded(): ByteArray? = null
    }

    @Test
    fun callbackDispatcherAnswersHostCalls() {
        val request = CertRequest(false)
        // Kind 19 hands the key and chain to proceed and answers [null].
        assertEquals(listOf(null), cd(19, request, key, listOf<X509Certificate>()))
        assertEquals(listOf(key, 0), request.got)
        // A missing asset directory lists as an empty list, still wrapped in the one-element
        // reply.
        assertEquals(listOf(listOf<String>()), cd(20, assets, "missing"))
        var auth = ""
        assertEquals(listOf(null), cd(21, object : HttpAuthHandler() { override fun proceed(u: String, p: String) { auth = "$u:$p" } }, "u", "p"))
        assertEquals("u:p", auth)
        // Kind 22 answers with the issuer's common name, so CN=by, O=org yields by.
        assertEquals(listOf("by"), cd(22, cert.issuedBy))
        val view = View(ctx)
        assertEquals(listOf(null), cd(23, view, true))
        assertTrue(view.isVerticalScrollBarEnabled)
    }

    @Test
    fun pigeonCallbackHandlerAnswersHostCalls() {
        val manager = InstanceManager()
        var destroyed = 0
        manager.addInstance(5, ProxyRegistrar.Destroyable { destroyed++ })
        // Removing id 5 calls the destroy hook once and drops the strong reference.
        assertEquals(listOf(null), pch(16, manager, 5L))
        assertEquals(1, destroyed)
        assertFalse(manager.strongInstances.containsKey(5L))
        var hidden = false
        assertEquals(listOf(null), pch(17, null, WebChromeClient.CustomViewCallback { hidden = true }))
        assertTrue(hidden)
        assertEquals(listOf("flutter_assets/a.html"), pch(18, null, assets, "a.html"))
        // Kind 19 returns the certificate's issuedBy object itself, the same instance rather than
        // an equal one.
        assertSame(cert.issuedBy, (pch(19, null, cert) as List<*>)[0])
        // Kind 20 answers the full distinguished name as given, unlike the dispatcher's kind 22
        // above, which answers only the common name.
        assertEquals(listOf("CN=by, O=org"), pch(20, null, cert.issuedBy))
        var cancelled = false
        assertEquals(listOf(null), pch(21, null, object : SslErrorHandler() { override fun cancel() { cancelled = true } }))
        assertTrue(cancelled)
        val view = View(ctx)
        assertEquals(listOf(null), pch(22, null, view, true))
        assertTrue(view.isHorizontalScrollBarEnabled)
        val registrar = ProxyRegistrar(null, InstanceManager())
        val client = ClientApi(registrar)
        assertEquals(listOf(null), pch(24, client, 7L))
        // Kind 24 registers a new instance at id 7, and its api is the client that handled the
        // call.
        assertSame(client, (registrar.instanceManager.getInstance(7) as ClientApi.ClientInstance).api)
        assertEquals(listOf(null), pch(25, WebStorageProxyApi(registrar), 9L))
        assertTrue(registrar.instanceManager.getInstance(9) is WebStorage)
    }

    @Test
    fun multiDispatcherAnswersHostCalls() {
        var what = 0
        val message = Message.obtain(Handler(Looper.getMainLooper()) { what = it.what; true }, 3)
        // Kind 15 sends the message to its target. The handler only runs once the main looper is
        // idled, so what is checked after idle().
        assertEquals(listOf(null), md(15, w5.A_2(), message))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, what)
        val registrar = w5.x0_2()
        assertEquals(listOf(null), md(16, w5.l_2().apply { a = registrar }, 4L))
        // Kind 16 registers the process-wide CookieManager at id 4.
        assertSame(CookieManager.getInstance(), registrar.b.instances[4L])
        val chrome = w5.r_2().apply { a = registrar }
        assertEquals(listOf(null), md(17, chrome, 5L))
        assertSame(chrome, (registrar.b.instances[5L] as w5.r_2.a_2).api)
        var asked: List<Any?>? = null
        assertEquals(listOf(null), md(18, w5.w_2(), GeolocationPermissions.Callback { o, a, r -> asked = listOf(o, a, r) }, "o", true, false))
        assertEquals(listOf("o", true, false), asked)
        // Kind 19 answers the not-after date in milliseconds, 1000 here, and null when the
        // certificate has no such date.
        assertEquals(listOf(1000L), md(19, w5.A0_2(), cert))
        assertEquals(listOf(null), md(19, w5.A0_2(), SslCertificate("CN=a", "CN=b", null as Date?, null)))
        val name = SslCertificate("CN=a", "CN=b, OU=u", Date(0), Date(0)).issuedBy
        // Kind 20 answers the issuer's organizational unit, so OU=u yields u.
        assertEquals(listOf("u"), md(20, w5.z0_2(), name))
        val host = w5.G0_2.b_2()
        assertEquals(listOf(null), md(21, w5.G0_2(), host, true))
        assertTrue(host.d)
    }

    @Test
    fun failedHostCallsAnswerWithTheErrorList() {
        // A thrown exception becomes a list whose first two entries are the simple class name and
        // its toString; only those two are compared.
        val thrown = cd(19, CertRequest(true), key, listOf<X509Certificate>()) as List<*>
        assertEquals(listOf("RuntimeException", "java.lang.RuntimeException: x"), thrown.subList(0, 2))
        val pigeon = object : FlutterAssetManager(ctx.assets) { override fun resolve(name: String) = throw PigeonError("c", "m", "d") }
        // A PigeonError is not flattened like other exceptions: its code, message and details
        // become the three entries.
        assertEquals(listOf("c", "m", "d"), pch(18, null, pigeon, "a"))
        // A failed state check destroys and removes nothing.
        val manager = InstanceManager()
        var destroyed = 0
        manager.addInstance(5, ProxyRegistrar.Destroyable { destroyed++ })
        // With cleared set, the removal fails its state check. It answers with an
        // IllegalStateException list, the instance stays and it is never destroyed.
        manager.cleared = true
        assertEquals("IllegalStateException", (pch(16, manager, 5L) as List<*>)[0])
        assertEquals(0, destroyed)
        assertTrue(manager.strongInstances.containsKey(5L))
        // A Message without a target fails to send.
        assertEquals("NullPointerException", (md(15, w5.A_2(), Message.obtain()) as List<*>)[0])
    }

    @Test
    fun dartAnswersReachTheWaitingCallback() {
        val alerts = ArrayList<Result<Unit>>()
        val alert = CallbackDispatcher(30, PendingJsAlert { alerts.add(it.result) })
        // A one-element list means success. A three-element list becomes a PigeonError with those
        // fields. Any non-list answer becomes a channel-error whose message names the call, here
        // WebChromeClient.onJsAlert.
        alert.reply(listOf(null))
        alert.reply(listOf("c", "m", "d"))
        alert.reply("x")
        assertTrue(alerts[0].isSuccess)
        val error = alerts[1].exceptionOrNull() as PigeonError
        assertEquals(listOf("c", "m", "d"), listOf(error.code, error.message, error.details))
        assertEquals("channel-error", (alerts[2].exceptionOrNull() as PigeonError).code)
        assertTrue(alerts[2].exceptionOrNull()!!.message!!.contains("WebChromeClient.onJsAlert"))

        val files = ArrayList<Result<List<String>>>()
        val chooser = PigeonCallbackHandler(30, FileChooserRequest { files.add(it.result) })
        chooser.reply(listOf(listOf("a")))
        // The file chooser requires a value, so [null] gives null-error instead of success.
        chooser.reply(listOf(null))
        chooser.reply(listOf("c", "m", null))
        chooser.reply(1)
        assertEquals(listOf("a"), files[0].getOrNull())
        assertEquals("null-error", (files[1].exceptionOrNull() as PigeonError).code)
        val fileError = files[2].exceptionOrNull() as PigeonError
        assertEquals(listOf("c", "m", null), listOf(fileError.code, fileError.message, fileError.details))
        assertTrue(files[3].exceptionOrNull()!!.message!!.contains("WebChromeClient.onShowFileChooser"))

        // A failed removeStrongReference is logged with its identifier; a success is not.
        val registrar = ProxyRegistrar(null, null).apply { identifier = 7 }
        // Of the three answers, the error list and the non-list x each log the failure, while
        // [null] logs nothing. That gives two identical lines for identifier 7.
        for (answer in listOf(listOf("c", "m", null), listOf(null), "x")) CallbackDispatcher(18, registrar).reply(answer)
        assertEquals(List(2) { "Failed to remove Dart strong reference with identifier: 7" },
            ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").map { it.msg })

        // The console message, postMessage, resource error and certificate replies hand every answer shape to their callback.
        for (id in 18..21) {
            val outcomes = ArrayList<Result<Unit>>()
            // Ids 18 to 21 decode answers the same way: an error list becomes a PigeonError,
            // [null] is success, and anything else is a channel-error.
            for (answer in listOf(listOf("c", "m", "d"), listOf(null), "x")) PigeonMessageHandler(id) { outcomes.add(it.result) }.reply(answer)
            assertEquals("c", (outcomes[0].exceptionOrNull() as PigeonError).code)
            assertTrue(outcomes[1].isSuccess)
            assertEquals("channel-error", (outcomes[2].exceptionOrNull() as PigeonError).code)
        }
    }

    @Test
    fun eventsGoToDart() {
        val events = ArrayList<List<Any?>>()
        val host = WebViewApi.WebViewHost(WebViewApi { h, v, url, sink -> events.add(listOf(h, v, url, sink)) })
        val view = WebView(ctx)
        // Kind 6 forwards the host, view and url along with a sink. Running it twice shows that
        // each call gets a fresh sink.
        ArgTaskRunnable(host, view, "https://a", 6).run()
        ArgTaskRunnable(host, view, "https://a", 6).run()
        assertEquals(listOf(host, view, "https://a"), events[0].subList(0, 3))
        assertNotNull(events[0][3])
        assertNotSame(events[0][3], events[1][3])

        val sent = ArrayList<Any?>()
        val manager = InstanceManager()
        val registrar = WebViewProxyRegistrar({ channel, message, reply ->
            sent.add(channel); sent.add(message); reply.reply(ByteBuffer.wrap(byteArrayOf(7, 0, 1, 'x'.code.toByte())))
        }, manager)
        val bridge = JsChannelBridge(JsChannelApi(registrar))
        manager.addInstance(1, bridge)
        // Kind 14 posts hi from the bridge, which was registered at id 1 beforehand. The message
        // goes out on the JavaScriptChannel.postMessage channel and decodes back to the bridge and
        // its text.
        TaskRunnable(bridge, 14, "hi").run()
        assertEquals("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", sent[0])
        assertEquals(listOf(bridge, "hi"), registrar.codec.decodeMessage(sent[1] as ByteBuffer))
    }
}
