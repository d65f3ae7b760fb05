// Stand-in for a CameraX capture-session state: an opaque value that a session controller's callback receives.
package camera2;

public class SessionState {
}
