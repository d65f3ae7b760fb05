// Stand-in for the callback of a page event sent to Dart: the host needs nothing from Dart's answer.
package webview;

public class ResultSink {
}
