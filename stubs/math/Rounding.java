// Stand-in for Kotlin's roundToInt: rounds half up, and rejects NaN.
package math;

public final class Rounding {
    private Rounding() {}

    public static int round(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("NaN has no nearest int");
        }
        return Math.round(value);
    }
}
