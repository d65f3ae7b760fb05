// Stand-in for a Kotlin value wrapper: carries one value to the next function.
package flows;

public final class ValueBox<T> {
    public final T value;

    public ValueBox(T value) {
        this.value = value;
    }
}
