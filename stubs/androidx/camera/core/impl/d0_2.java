// Stand-in for CameraX's ImageOutputConfig validation: rejects a config whose resolution selector is not a ResolutionChoice.
package androidx.camera.core.impl;

public final class d0_2 {
    private d0_2() {}

    public static void e(a0_2 useCaseConfig) {
        Object selector = useCaseConfig.config.options.get(e0_2.t);
        if (selector != null && !(selector instanceof resolution.ResolutionChoice)) {
            throw new IllegalArgumentException("Invalid resolution selector: " + selector);
        }
    }
}
