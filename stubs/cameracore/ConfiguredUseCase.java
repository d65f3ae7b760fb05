// Stand-in for CameraX's ImageAnalysis use case: built from a config; its Builder holds the shared mutable config.
package cameracore;

import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.l0_2;

public final class ConfiguredUseCase {
    public final a0_2 config;

    public ConfiguredUseCase(a0_2 config) {
        this.config = config;
    }

    public static final class Builder {
        public final l0_2 mutableConfig = new l0_2();
    }
}
