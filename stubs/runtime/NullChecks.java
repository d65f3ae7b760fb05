// Stand-in for Kotlin's Intrinsics null checks: throw NullPointerException naming the null parameter or expression.
package runtime;

public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("null passed for the non-null parameter " + name);
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException("null result from " + expression);
        }
    }
}
