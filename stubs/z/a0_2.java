// Stand-in for the obfuscated CaptureSession: its lock, state and session config, and the step close runs in state OPENED.
package z;

public abstract class a0_2 {
    public final Object a = new Object();
    public a_2 i;
    public Object f;

    /** Issues the session's closing requests for the given session config. */
    public abstract void p(Object sessionConfig);

    public enum a_2 {
        OPENED,
        CLOSED
    }
}
