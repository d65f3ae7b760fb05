// Stand-in for the media player's timeout exception: an operation that took too long.
package failure;

public final class TimeoutFailure extends RuntimeException {
    public TimeoutFailure(String message) {
        super(message);
    }
}
