// Stand-in for the obfuscated still-capture callback: holds the completer of a submitted still capture.
package z;

public class D_2 {
    public final Y.b_2.a_2 a;

    public D_2(Y.b_2.a_2 completer) {
        this.a = completer;
    }
}
