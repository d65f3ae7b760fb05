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
            throw new IllegalStateException(expected ? "the renderer has not been set up" : "the renderer is set up already");
        }
    }

    /** Throws IllegalStateException unless called on glThread. */
    public static void checkThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("this runs only on the renderer's thread");
        }
    }
}
