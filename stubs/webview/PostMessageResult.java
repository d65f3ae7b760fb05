// Stand-in for the callback of a JavaScript channel's postMessage to Dart: the host needs nothing from Dart's answer.
package webview;

public class PostMessageResult {
}
