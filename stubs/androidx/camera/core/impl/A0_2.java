// Stand-in for CameraX's SessionConfig: its error listener and the session error kinds.
package androidx.camera.core.impl;

public class A0_2 {
    /** ErrorListener. */
    public interface d_2 {
        void a(A0_2 sessionConfig, g_2 error);
    }

    /** SessionError. */
    public enum g_2 {
        SESSION_ERROR_SURFACE_NEEDS_RESET
    }
}
