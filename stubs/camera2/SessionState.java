// Stand-in for a CameraX capture-session state value, passed to a session controller's callback.
package camera2;

public class SessionState {
}
