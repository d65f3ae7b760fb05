// Stand-in for the obfuscated screen-flash listener: holds the completer that the applied flash UI settles.
package z;

public class G_2 {
    public final Y.b_2.a_2 a;

    public G_2(Y.b_2.a_2 completer) {
        this.a = completer;
    }
}
