// Stand-in for CameraX's GL utilities: renderer state and GL-thread checks, and the renderer's input formats.
package graphics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlUtil {
    private GlUtil() {}

    public enum InputFormat {
        DEFAULT,
        YUV
    }

    /** Throws IllegalStateException unless the renderer's init flag equals expected. */
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    /** Throws IllegalStateException unless called on glThread. */
    public static void checkThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
