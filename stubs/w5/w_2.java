// Stand-in for the webview plugin's GeolocationPermissionsCallback proxy API (obfuscated): the API object a host call is made on; the call needs nothing from it.
package w5;

public class w_2 {
}
