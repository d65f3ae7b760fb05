// Stand-in for CameraX's AsyncFunction: turns an input into a future of the output.
package futures;

public interface AsyncTransform<I, O> {
    ObservableFuture<O> apply(I input) throws Exception;
}
