// Stand-in for the media player's assertions: checkState throws IllegalStateException when the condition is false.
package mediautil;

public final class Assert {
    private Assert() {}

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
