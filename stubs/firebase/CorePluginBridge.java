// Stand-in for firebase_core's Pigeon glue: once the completion source settles, hands its result or failure to the reply callback.
package firebase;

import completion.CompletionSource;

public final class CorePluginBridge {
    private CorePluginBridge() {}

    public static void forward(CompletionSource<?> source, ListReplyCallback callback) {
        source.getTask().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                callback.success(task.getResult());
            } else {
                callback.error(task.getException());
            }
        });
    }

    /** The name some callers use for forward. */
    public static void listenToResponse(CompletionSource<?> source, ListReplyCallback callback) {
        forward(source, callback);
    }
}
