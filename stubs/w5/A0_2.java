// Stand-in for the webview plugin's SslCertificate proxy API (obfuscated): the API object a host call is made on; the call needs nothing from it.
package w5;

public class A0_2 {
}
