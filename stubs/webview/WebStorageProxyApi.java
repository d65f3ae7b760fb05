// Stand-in for the webview plugin's WebStorage proxy API: the concrete WebStorage API set up with the registrar.
package webview;

public class WebStorageProxyApi extends WebStorageApiBase {
    public WebStorageProxyApi(ProxyRegistrar registrar) {
        super(registrar);
    }
}
