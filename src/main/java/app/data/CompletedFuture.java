/*
 * An immutable Future holding either a value or a failure. It cannot be cancelled, never blocks,
 * and reports the same outcome on every call.
 */
package app.data;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

/**
 * A future that is already done: get() returns the value, or throws the failure when there is one.
 */
public final class CompletedFuture implements Future<Object>
{
	@CheckForNull
	public final Object value;
	@CheckForNull
	public final Throwable failure;

	public CompletedFuture(@CheckForNull Object value)
	{
		this(value, null);
	}

	public CompletedFuture(@CheckForNull Object value, @CheckForNull Throwable failure)
	{
		this.value = value;
		this.failure = failure;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning)
	{
		// The future is already done, so cancel never succeeds and isCancelled stays false.
		return false;
	}

	@Override
	public boolean isCancelled()
	{
		return false;
	}

	@Override
	public boolean isDone()
	{
		return true;
	}

	@Override
	public Object get() throws ExecutionException
	{
		// The failure takes precedence: if both are set, get always throws and the value is never
		// returned.
		if (failure != null) throw new ExecutionException(failure);
		return value;
	}

	@Override
	public Object get(long timeout, TimeUnit unit) throws ExecutionException
	{
		// The result is already there, so the timeout and unit are ignored.
		return get();
	}
}
