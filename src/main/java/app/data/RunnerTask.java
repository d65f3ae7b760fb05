/*
 * Runs compute on the first thread to claim the runner slot, then sets the slot to DONE and passes
 * the result to onComputed. If an interrupter has replaced the thread in the slot meanwhile, the
 * runner parks until DONE appears before calling onComputed.
 */
package app.data;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * Runs compute at most once and hands its result to onComputed. The reference holds the runner:
 * null before the run, the running Thread, a RunnerBlocker while an interrupter works on it, PARKED
 * while the runner waits for that interrupter, and DONE.
 */
public abstract class RunnerTask extends AtomicReference<Runnable> implements Runnable
{
	public static final RunnerMarker PARKED = new RunnerMarker();
	public static final RunnerMarker DONE = new RunnerMarker();

	public abstract CompletedFuture compute();

	public abstract void onComputed(CompletedFuture result);

	@Override
	public void run()
	{
		Thread current = Thread.currentThread();
		// Only the thread that swaps null for itself computes, so later calls, including those
		// after DONE, return at once.
		if (!compareAndSet(null, current)) return;
		CompletedFuture result;
		try
		{
			result = compute();
		}
		catch (Throwable t)
		{
			// What escapes compute is handed on as a future failed with it.
			result = new CompletedFuture(null, t);
		}
		// A failed swap means an interrupter has taken the slot, so the runner waits for DONE.
		if (!compareAndSet(current, DONE)) waitForInterrupter(current);
		onComputed(result);
	}

	/** Parks until the interrupter has set DONE, then keeps the interrupt it delivered. */
	private void waitForInterrupter(Thread current)
	{
		boolean interrupted = false;
		for (Runnable state = get(); state != DONE; state = get())
		{
			// The runner parks only once PARKED is in the slot; a failed swap rereads the state
			// instead.
			if (state == PARKED || compareAndSet(state, PARKED))
			{
				// Clears a pending interrupt so that park can block; the flag is restored after
				// the loop.
				interrupted |= Thread.interrupted();
				LockSupport.park(this);
			}
		}
		if (interrupted) current.interrupt();
	}
}
