// Stand-in for a deferred handler call: dispatch runs its handler.
package handlers;

public class PendingCall {
    public final Runnable handler;

    public PendingCall(Runnable handler) {
        this.handler = handler;
    }

    public static void dispatch(PendingCall call) {
        call.handler.run();
    }
}
