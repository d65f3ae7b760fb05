// Stand-in for CameraX's CameraXExecutors: an executor on the main looper and one that runs tasks in place.
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorProvider {
    private ExecutorProvider() {}

    public static Executor mainThread() {
        return task -> {
            if (!new Handler(Looper.getMainLooper()).post(task)) {
                throw new RejectedExecutionException("Main looper is quitting");
            }
        };
    }

    public static Executor direct() {
        return Runnable::run;
    }
}
