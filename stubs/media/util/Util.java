// Stand-in for the media player's Util: constrainValue clamps a value into [min, max].
package media.util;

public final class Util {
    private Util() {}

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
