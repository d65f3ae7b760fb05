// Stand-in for androidx's Preconditions.checkNotNull: throws NullPointerException with the message when the value is null.
package checks;

public final class Check {
    private Check() {}

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
