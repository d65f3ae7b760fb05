// Stand-in for Kotlin's Unit: the single "no value" result of a function.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
