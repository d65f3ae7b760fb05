// Stand-in for CameraX's AsyncFunction: turns an input into a future of the output.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
