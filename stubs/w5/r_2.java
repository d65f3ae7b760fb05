// Stand-in for a webview plugin proxy API (obfuscated): a holds its registrar; a_2 is the instance it creates for Dart.
package w5;

public class r_2 {
    public Object a;

    /** An instance created for Dart; it reports its events through api. */
    public static class a_2 {
        public final r_2 api;

        public a_2(r_2 api) {
            this.api = api;
        }
    }
}
