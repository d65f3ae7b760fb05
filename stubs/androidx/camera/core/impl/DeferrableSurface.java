// Stand-in for CameraX's DeferrableSurface: lock, use count, closed flag, the termination and close futures built through the project's resolvers, and the global counters.
package androidx.camera.core.impl;

import android.util.Log;
import futures.FutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface extends S_2 {
    /** Surfaces in use, and all surfaces. */
    public static final AtomicInteger m = new AtomicInteger();
    public static final AtomicInteger n = new AtomicInteger();

    /** One lock under both names. */
    public final Object a = new Object();
    public final Object lock = a;
    /** Use count and closed flag. */
    public int b;
    public boolean c;
    /** The termination future, and the completer that settles it. */
    public ListenableFuture<?> e;
    public FutureAdapter.Completer<Object> completer;
    /** The close completer. */
    public FutureAdapter.Completer<Void> f;

    /** Counts the surface, builds its termination and close futures, and logs the termination once it settles. */
    public DeferrableSurface() {
        // Unlike CameraX, which counts, logs and traces a new surface only when debug logging is
        // on, this stub always increments the total count and attaches the termination listener,
        // and drops the close future.
        n.incrementAndGet();
        e = FutureAdapter.getFuture(new app.callbacks.CallbackDispatcher(9, this));
        FutureAdapter.getFuture(new app.callbacks.PigeonCallbackHandler(7, this));
        e.addListener(new app.tasks.MultiTaskRunnable(this, 8, Log.getStackTraceString(new Exception())), Runnable::run);
    }

    public void e(String prefix, int totalCount, int usedCount) {
        Log.d("DeferrableSurface", prefix + " " + this + ": " + usedCount + " of " + totalCount + " surfaces in use");
    }

    /** Closes the surface once: settles the close completer and, when unused, the termination completer. */
    public void b() {
        FutureAdapter.Completer<Object> termination = null;
        synchronized (a) {
            if (!c) {
                c = true;
                if (f != null) {
                    f.set(null);
                }
                if (b == 0) {
                    termination = completer;
                    completer = null;
                }
            }
        }
        if (termination != null) {
            termination.set(null);
        }
    }
}
