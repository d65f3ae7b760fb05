// Stand-in for a list helper: listOf copies the given elements into a new list.
package collectionutil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayLists {
    private ArrayLists() {}

    public static List<Object> listOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
