// Stand-in for Kotlin's CollectionsKt.toList: an unmodifiable copy of the elements, in order.
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {}

    public static List copyOf(Iterable values) {
        ArrayList copy = new ArrayList<>();
        for (Object value : values) {
            copy.add(value);
        }
        return Collections.unmodifiableList(copy);
    }
}
