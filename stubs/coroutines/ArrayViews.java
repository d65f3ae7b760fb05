// Stand-in for Kotlin's ArraysKt.asList: a fixed-size List view of an array.
package coroutines;

import java.util.Arrays;
import java.util.List;

public final class ArrayViews {
    private ArrayViews() {}

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
