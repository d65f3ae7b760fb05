/*
 * Immutable record of a cancellation: whether interruption was requested, and an optional cause
 * that BaseFuture.report attaches to its CancellationException.
 */
package app.data;

import javax.annotation.CheckForNull;

/**
 * The value of a cancelled BaseFuture.
 */
public final class CancelledState
{
	/** A cancellation without interrupt or cause. */
	public static final CancelledState NO_CAUSE = new CancelledState(false, null);

	public final boolean interrupted;
	@CheckForNull
	public final Throwable cause;

	public CancelledState(boolean interrupted, @CheckForNull Throwable cause)
	{
		this.interrupted = interrupted;
		this.cause = cause;
	}
}
