/*
 * Runnable future that keeps its task in a volatile field, runs it through run and clears the
 * field afterwards. When it is cancelled with interruption, it interrupts the thread currently
 * recorded as the task's runner.
 */
package app.data;

import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

public final class TaskFuture extends BaseFuture implements RunnableFuture
{
    @CheckForNull
    public volatile ZoomTask task;

    @Override
    @CheckForNull
    public final String pendingToString()
    {
        // The volatile field is read once so that the null check and the string both see the same
        // task.
        ZoomTask localTask = task;
        if (localTask != null)
        {
            return "task=[" + localTask + "]";
        }
        return super.pendingToString();
    }

    @Override 
    public final void interruptTask()
    {
        Object t = value;
        if (t instanceof CancelledState && ((CancelledState) t).interrupted)
        {
        	ZoomTask task = this.task;
        	if (task != null) 
        	{
        		RunnerMarker currentParked = RunnerTask.PARKED;
        		RunnerMarker doneState = RunnerTask.DONE;

        		Runnable currentRunner = (Runnable) task.get();
        		if (currentRunner instanceof Thread) 
        		{
        			RunnerBlocker interrupter = new RunnerBlocker(task);
        			RunnerBlocker.setThread(interrupter, Thread.currentThread());
        			// The compare-and-set succeeds only if that same thread is still recorded as
        			// the runner. It swaps in the blocker before the interrupt goes out.
        			if (task.compareAndSet(currentRunner, interrupter)) 
        			{
        				Thread thread = null;
        				try 
        				{
        					thread = (Thread) currentRunner;
        					thread.interrupt();
        				} 
        				finally 
        				{
        					// release the runner if it parked while we were interrupting it
        					Runnable priorRunner = (Runnable) task.getAndSet(doneState);
        					// If the runner parked while being interrupted, it is unparked here so
        					// it does not stay blocked.
        					if (priorRunner == currentParked) 
        					{
        						LockSupport.unpark(thread);
        					}
        				}
        			}
        		}
        	}
        }
        this.task = null;
    }

    @Override
    public final void run() 
    {
        RunnerTask localTask = task;
        if (localTask != null)
        {
            localTask.run();
        }
        // The field is cleared after running so the task can be collected and pendingToString
        // stops reporting it.
        this.task = null;
    }
}
