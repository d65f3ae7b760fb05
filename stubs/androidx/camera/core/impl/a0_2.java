// Stand-in for CameraX's ImageAnalysisConfig: a use-case config over an options snapshot.
package androidx.camera.core.impl;

public final class a0_2 {
    public final o0_2 config;

    public a0_2(o0_2 config) {
        this.config = config;
    }
}
