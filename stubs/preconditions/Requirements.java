// Stand-in for the checkArgument helper: throws IllegalArgumentException with the message when the condition is false.
package preconditions;

public final class Requirements {
    private Requirements() {}

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
