// Stand-in for an immutable list's builder: build() copies what was added into an immutable list.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class FrozenList {
    public static final class Builder {
        private final List<Object> elements = new ArrayList<>();

        public Builder add(Object element) {
            elements.add(element);
            return this;
        }

        public ListSnapshot build() {
            return new ListSnapshot(elements);
        }
    }
}
