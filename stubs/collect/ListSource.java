// Stand-in for the immutable list implementation: EMPTY is the empty immutable list.
package collect;

import java.util.Collections;

public final class ListSource {
    public static final ListSnapshot EMPTY = new ListSnapshot(Collections.emptyList());
}
