// Stand-in for a chain of callbacks: a Step is one link (type only here).
package callbacks;

public final class CallbackChain {
    public interface Step {
    }
}
