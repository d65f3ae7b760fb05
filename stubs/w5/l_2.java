// Stand-in for the webview plugin's CookieManager proxy API (obfuscated): a proxy API whose registrar is a.
package w5;

public class l_2 extends G_2 {
}
