/*
 * Implements Future with a single volatile slot that moves once from null to a final state by
 * compare-and-set, and uses the object's own monitor for blocking. A writer sets value through
 * STATE_UPDATER and must then call complete, which wakes blocked get calls and runs interruptTask;
 * cancel does both steps itself. Readers decode the slot through report: CancelledState and
 * FailedState become the matching exceptions, NULL_RESULT becomes null, and anything else is
 * returned as the result.
 */
package app.data;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

/**
 * A future set once through STATE_UPDATER, then completed: get() waiters wake and interruptTask
 * runs as the after-done hook.
 */
public abstract class BaseFuture<V> implements Future<V>
{
	/** When false, cancellations carry no cause and copies share CancelledState.NO_CAUSE. */
	public static final boolean GENERATE_CAUSES = false;

	/** Stored for a null result, since a null value means not yet done. */
	public static final Object NULL_RESULT = new Object();

	/**
	 * The updater names the field "value" by reflection, so that field must stay a volatile Object
	 * under that exact name.
	 */
	@SuppressWarnings("rawtypes")
	public static final AtomicReferenceFieldUpdater<BaseFuture, Object> STATE_UPDATER =
			AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

	/** Null while pending; then the result, NULL_RESULT, a CancelledState or a FailedState. */
	@CheckForNull
	public volatile Object value;

	/** Wakes the waiters of a future whose value was just set, then runs its after-done hook. */
	public static void complete(BaseFuture<?> future)
	{
		// notifyAll must run while holding the same monitor that get waits on; waiters then
		// recheck value under that lock.
		synchronized (future)
		{
			future.notifyAll();
		}
		// The hook runs after the lock is released, so a slow hook never holds up the woken
		// waiters.
		future.interruptTask();
	}

	/** The value of a done future, waiting uninterruptibly; the interrupt flag is kept. */
	public static Object getDone(Future<?> future) throws ExecutionException
	{
		// A pending future fails fast here, so the get below returns without blocking and its
		// ExecutionException or CancellationException passes through.
		if (!future.isDone())
		{
			throw new IllegalStateException("not done yet: " + future);
		}
		boolean interrupted = false;
		try
		{
			while (true)
			{
				try
				{
					return future.get();
				}
				catch (InterruptedException e)
				{
					// Retrying is harmless because the future is already done, so the next get
					// returns at once.
					interrupted = true;
				}
			}
		}
		finally
		{
			if (interrupted) Thread.currentThread().interrupt();
		}
	}

	/** Runs once the value is set; a subclass interrupts or drops its task here. */
	public void interruptTask()
	{
	}

	/** Describes the pending work for toString; null when there is nothing to add. */
	@CheckForNull
	public String pendingToString()
	{
		return null;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning)
	{
		// With GENERATE_CAUSES false the cause is null, so report's CancellationException has no
		// cause.
		CancellationException cause = GENERATE_CAUSES ? new CancellationException("cancelled by a cancel(...) call") : null;
		// Only the first transition from null wins; a later cancel, or a cancel after a result,
		// returns false and does not run complete again.
		if (!STATE_UPDATER.compareAndSet(this, null, new CancelledState(mayInterruptIfRunning, cause))) return false;
		complete(this);
		return true;
	}

	@Override
	public boolean isCancelled()
	{
		return value instanceof CancelledState;
	}

	@Override
	public boolean isDone()
	{
		return value != null;
	}

	@Override
	public V get() throws InterruptedException, ExecutionException
	{
		// Waiting in a loop survives spurious wakeups; an interrupt ends the wait with
		// InterruptedException.
		synchronized (this)
		{
			while (value == null) wait();
		}
		return report(value);
	}

	@Override
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
	{
		// The deadline is fixed once, so wakeups do not extend the total wait: with a 2-second
		// timeout and a wakeup after 0.5 s, the next wait is about 1.5 s.
		long deadline = System.nanoTime() + unit.toNanos(timeout);
		synchronized (this)
		{
			while (value == null)
			{
				long left = deadline - System.nanoTime();
				// A zero or negative timeout on a pending future throws at once.
				if (left <= 0) throw new TimeoutException("still pending after " + timeout + " " + unit + ": " + this);
				TimeUnit.NANOSECONDS.timedWait(this, left);
			}
		}
		return report(value);
	}

	@Override
	public String toString()
	{
		// value is read once, so the status and the pending details describe the same moment.
		Object v = value;
		String info = v == null ? pendingToString() : null;
		return super.toString() + " (" + (v == null ? "pending" : v instanceof CancelledState ? "cancelled" : v instanceof FailedState ? "failed" : "done")
				+ (info != null ? ": " + info : "") + ")";
	}

	@SuppressWarnings("unchecked")
	private static <V> V report(Object v) throws ExecutionException
	{
		if (v instanceof CancelledState)
		{
			// A new exception is built on every call, with the stored cause attached, or a null
			// cause when none was kept.
			throw (CancellationException) new CancellationException("the future was cancelled").initCause(((CancelledState) v).cause);
		}
		if (v instanceof FailedState)
		{
			throw new ExecutionException(((FailedState) v).cause);
		}
		return v == NULL_RESULT ? null : (V) v;
	}
}
