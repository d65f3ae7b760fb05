// Stand-in for Kotlin's listOf(element) (obfuscated): the one-element answer list of a host call.
package A5;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    private f_2() {}

    public static List<Object> a(Object element) {
        return Collections.singletonList(element);
    }
}
