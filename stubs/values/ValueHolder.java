// Stand-in for a holder of one value: value is what it holds.
package values;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
