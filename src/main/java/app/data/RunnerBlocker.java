/*
 * Stands in a RunnerTask's runner slot while an interrupting thread works on the runner; setThread
 * records that thread in owner, and running it does nothing.
 */
package app.data;

/**
 * Held in a RunnerTask's runner slot while another thread interrupts the runner.
 */
public final class RunnerBlocker implements Runnable
{
	public final RunnerTask task;
	/** The interrupting thread. */
	public Thread owner;

	public RunnerBlocker(RunnerTask task)
	{
		this.task = task;
	}

	public static void setThread(RunnerBlocker blocker, Thread thread)
	{
		blocker.owner = thread;
	}

	@Override
	public void run()
	{
	}
}
