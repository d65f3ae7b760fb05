// Stand-in for Firebase's delegating scheduled future: an Entry is the future of one command, settled with set or setException.
package threading;

import java.util.concurrent.CompletableFuture;

public final class TaskQueue {
    private TaskQueue() {}

    public static class Entry extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
