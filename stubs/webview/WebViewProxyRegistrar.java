// Stand-in for the webview plugin's concrete proxy-API registrar: the registrar that the webview's APIs are set up with.
package webview;

import channels.MessageTransport;

public class WebViewProxyRegistrar extends ProxyRegistrar {
    public WebViewProxyRegistrar(MessageTransport messenger, InstanceManager instanceManager) {
        super(messenger, instanceManager);
    }
}
