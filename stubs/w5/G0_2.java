// Stand-in for a webview plugin proxy API (obfuscated): b_2 is the host object whose flag d a host call sets.
package w5;

public class G0_2 {
    /** The host object held for Dart; d is the flag a host call sets. */
    public static class b_2 {
        public boolean d;
    }
}
