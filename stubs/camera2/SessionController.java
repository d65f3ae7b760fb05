// Stand-in for a CameraX session controller: the callback that receives session state changes.
package camera2;

public class SessionController {
    public StateCallback stateCallback;

    public interface StateCallback {
        void onSessionState(SessionState state);
    }
}
