// Stand-in for Kotlin's Result: holds the value (or failure) an operation produced.
package lang;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
