// Stand-in for androidx's Preconditions.checkState, message first: throws IllegalStateException with the message when the condition is false.
package preconditions;

public final class Preconditions {
    private Preconditions() {}

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
