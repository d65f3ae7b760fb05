// Stand-in for an immutable list: a read-only copy of its elements.
package collect;

import java.util.AbstractList;
import java.util.List;

public class ListSnapshot extends AbstractList<Object> {
    private final Object[] elements;

    public ListSnapshot(List<?> elements) {
        this.elements = elements.toArray();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
