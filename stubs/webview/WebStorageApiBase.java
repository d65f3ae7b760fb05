// Stand-in for the webview plugin's generated WebStorage API: the registrar whose instance manager its calls use.
package webview;

public abstract class WebStorageApiBase {
    public final ProxyRegistrar registrar;

    protected WebStorageApiBase(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
