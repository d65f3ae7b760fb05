// Stand-in for the obfuscated screen-flash listener: completes its completer once the flash UI is applied.
package z;

public class G_2 {
    public final Y.b_2.a_2 a;

    public G_2(Y.b_2.a_2 completer) {
        this.a = completer;
    }

    public void onCompleted() {
        a.a(null);
    }
}
