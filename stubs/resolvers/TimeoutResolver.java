// Stand-in for CameraX's timeout future: follows the given completer's future and, if that has not settled within the timeout, settles with null.
package resolvers;

import executors.SequentialExecutor;
import futures.FutureAdapter;
import futureutil.FutureChains;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutResolver implements FutureAdapter.Resolver<Object> {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "TimeoutResolver");
        thread.setDaemon(true);
        return thread;
    });

    public final long timeoutMillis;
    public final FutureAdapter.Completer source;
    public final SequentialExecutor executor;

    public TimeoutResolver(long timeoutMillis, FutureAdapter.Completer source, SequentialExecutor executor) {
        this.timeoutMillis = timeoutMillis;
        this.source = source;
        this.executor = executor;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer<Object> completer) {
        FutureChains.propagate(false, source.future, completer, executor);
        ScheduledFuture<?> timeout = TIMER.schedule(() -> executor.execute(() -> completer.set(null)), timeoutMillis, TimeUnit.MILLISECONDS);
        completer.future.addListener(() -> timeout.cancel(false), Runnable::run);
        return "timeout after " + timeoutMillis + " ms";
    }
}
