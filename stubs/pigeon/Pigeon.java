// Stand-in for a Pigeon wrapper: its client is the future a finished task completes.
package pigeon;

import java.util.concurrent.CompletableFuture;

public final class Pigeon {
    private Pigeon() {}

    public static class Wrapper {
        public final CompletableFuture<Object> client = new CompletableFuture<>();
    }
}
