package app.data;

/**
 * A BaseFuture whose state may be copied directly, without calling get().
 */
public abstract class TrustedFuture<V> extends BaseFuture<V>
{
}
