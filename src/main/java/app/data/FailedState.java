/*
 * Immutable holder of the failure; the constructor accepts any Throwable, null included.
 */
package app.data;

/**
 * The value of a BaseFuture that failed; get() throws ExecutionException with cause.
 */
public final class FailedState
{
	public final Throwable cause;

	public FailedState(Throwable cause)
	{
		this.cause = cause;
	}
}
