/*
 * Runs a deferred action by kind. Kind 4 hands the payload Bitmap to a PostviewCallback on
 * whichever thread runs the task, passing the same object with no copy. Other kinds do nothing.
 */
package app.tasks;

import android.graphics.Bitmap;

import processing.PostviewCallback;

/**
 * Deferred action: {@link #kind} selects what {@link #run()} does with {@link #target} and {@link #payload}.
 */
public final class PairedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public PairedTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // The postview bitmap goes to the request's callback (posted to the main thread).
                ((PostviewCallback) target).onPostviewBitmapAvailable((Bitmap) payload);
                return;
        }
    }
}
