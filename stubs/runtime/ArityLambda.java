// Stand-in for Kotlin's Lambda base class: a function object of a fixed arity.
package runtime;

public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
