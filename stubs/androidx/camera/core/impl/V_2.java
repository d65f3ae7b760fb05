// Stand-in for the CameraX helper handed a session's close future before a surface is released: requires that future to exist.
package androidx.camera.core.impl;

import java.util.Objects;
import java.util.concurrent.Future;

public final class V_2 {
    private V_2() {}

    public static void a(Future<?> closeFuture) {
        Objects.requireNonNull(closeFuture);
    }
}
