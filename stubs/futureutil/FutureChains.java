// Stand-in for CameraX's Futures.propagate: copies a future's outcome into a completer.
package futureutil;

import futures.FutureAdapter;
import futures.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureChains {
    private FutureChains() {}

    /** With cancelOnCancel, cancelling the completer's future cancels the source too. */
    public static <V> void propagate(boolean cancelOnCancel, ListenableFuture<V> source, FutureAdapter.Completer<V> completer, Executor executor) {
        if (cancelOnCancel) {
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) {
                    source.cancel(true);
                }
            }, Runnable::run);
        }
        source.addListener(() -> FutureUtils.copy(source, completer.future), executor);
    }
}
