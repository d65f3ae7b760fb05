// Stand-in for the obfuscated Camera2CapturePipeline: its capture task type and the 3A result listener that holds a completer.
package z;

public class A_2 {
    /** A pipeline task (type only). */
    public static class d_2 {
    }

    /** Waits for a 3A result; a is the completer set when it arrives. */
    public static class f_2 {
        public Y.b_2.a_2 a;
    }
}
