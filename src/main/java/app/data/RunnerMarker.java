/*
 * Gives RunnerTask do-nothing slot states that are compared by identity.
 */
package app.data;

/**
 * A state of RunnerTask's runner slot; running it does nothing.
 */
public final class RunnerMarker implements Runnable
{
	@Override
	public void run()
	{
	}
}
