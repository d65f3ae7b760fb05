// Stand-in for the webview plugin's WebViewClient proxy API: its registrar, and the client instances it creates for Dart.
package webview;

public class ClientApi {
    public final ProxyRegistrar registrar;

    public ClientApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }

    /** A WebViewClient created for Dart; it reports its events through api. */
    public static class ClientInstance {
        public final ClientApi api;

        public ClientInstance(ClientApi api) {
            this.api = api;
        }
    }
}
