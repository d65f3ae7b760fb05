package app.data;

/**
 * A RunnerTask whose subclass supplies compute and onComputed.
 */
public abstract class RunOnceTask extends RunnerTask
{
}
