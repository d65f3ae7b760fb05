// Stand-in for the webview plugin's JavaScriptChannel proxy API under the name its Java caller uses: the same API.
package webview;

import bridge.JavaScriptChannelApi;

public class JsChannelApi extends JavaScriptChannelApi {
    public JsChannelApi(ProxyRegistrar registrar) {
        super(registrar);
    }
}
