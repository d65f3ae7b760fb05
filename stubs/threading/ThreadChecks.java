// Stand-in for CameraX's Threads.checkMainThread: throws IllegalStateException off the main thread.
package threading;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("this runs only on the main thread");
        }
    }
}
