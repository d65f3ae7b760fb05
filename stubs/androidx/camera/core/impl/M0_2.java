// Stand-in for CameraX's session-config holder: its nested b_2 is the capture style stored in a use-case config.
package androidx.camera.core.impl;

public final class M0_2 {
    private M0_2() {}

    public static final class b_2 {}
}
