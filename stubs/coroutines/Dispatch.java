// Stand-in for kotlinx.coroutines' Dispatchers: the worker pool that background blocks run on.
package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Dispatch {
    private Dispatch() {}

    public static final Executor worker = Executors.newCachedThreadPool(block -> {
        Thread thread = new Thread(block, "worker");
        thread.setDaemon(true);
        return thread;
    });
}
