/*
 * Abstract type whose subclasses supply the Throwable behind a failure.
 */
package app.data;

public abstract class FailureCause
{
	public abstract Throwable getCause();
}
