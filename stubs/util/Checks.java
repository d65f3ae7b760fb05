// Stand-in for the media player's assertions: checkState throws IllegalStateException when the condition is false.
package util;

public final class Checks {
    private Checks() {}

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
