// Stand-in for CameraX's Futures helpers: done futures and a view that cancelling does not pass through.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureUtils {
    private FutureUtils() {}

    public static <V> ImmediateFuture<V> immediate(V value) {
        return new ImmediateFuture<>(value);
    }

    /** Follows the source's outcome; cancelling the view leaves the source running. */
    public static <V> ListenableFuture<V> shielded(ListenableFuture<V> source) {
        FutureAdapter.Settable<V> view = new FutureAdapter.Settable<>();
        source.addListener(() -> copy(source, view), Runnable::run);
        return view;
    }

    /** Settles to with from's value, failure or cancellation; from must be done. */
    public static <V> void copy(java.util.concurrent.Future<V> from, FutureAdapter.Settable<V> to) {
        try {
            to.complete(from.get());
        } catch (ExecutionException e) {
            to.completeExceptionally(e.getCause());
        } catch (CancellationException e) {
            to.cancel(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            to.completeExceptionally(e);
        }
    }
}
