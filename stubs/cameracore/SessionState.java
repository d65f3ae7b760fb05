// Stand-in for CameraX's session state holder: its Cache can be cleared.
package cameracore;

public final class SessionState {
    private SessionState() {}

    public interface Cache {
        void clear();
    }
}
