// Stand-in for the webview plugin's JavaScriptChannel proxy API: the registrar its postMessage calls to Dart go through.
package bridge;

import webview.ProxyRegistrar;

public class JavaScriptChannelApi {
    public final ProxyRegistrar registrar;

    public JavaScriptChannelApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
