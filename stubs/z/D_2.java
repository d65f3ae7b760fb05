// Stand-in for the obfuscated still-capture callback: settles its completer when the capture completes or fails.
package z;

public class D_2 {
    public final Y.b_2.a_2 a;

    public D_2(Y.b_2.a_2 completer) {
        this.a = completer;
    }

    public void onCaptureCompleted() {
        a.a(null);
    }

    public void onCaptureFailed(int reason) {
        a.b(new Exception("Capture request failed with reason " + reason));
    }
}
