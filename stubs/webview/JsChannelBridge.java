// Stand-in for the webview plugin's JavaScriptChannel: the object a page's script posts messages to, passed on through api.
package webview;

public class JsChannelBridge {
    public final JsChannelApi api;

    public JsChannelBridge(JsChannelApi api) {
        this.api = api;
    }
}
