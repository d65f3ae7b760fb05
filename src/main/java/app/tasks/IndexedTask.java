/*
 * Runs a deferred action by kind. Kind 7 treats the target as a Context and writes the
 * ProfileInstaller profile for it on a new single-thread executor, so the thread running this task
 * returns at once. Other kinds do nothing.
 */
package app.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Deferred action with a kind and a target; kind 7 is the only one built.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // Posted on the main looper; the profile is written off it, on one background
                // thread that ends when the write is done.
                Context context = (Context) target;
                ExecutorService writer = Executors.newSingleThreadExecutor();
                writer.execute(() -> ProfileInstaller.writeProfile(context));
                // shutdown still lets the queued write run, then lets the executor's thread end
                // instead of staying idle.
                writer.shutdown();
                return;
        }
    }
}
