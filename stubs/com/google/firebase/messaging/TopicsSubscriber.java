// Stand-in for FirebaseMessaging's topics subscriber: keeps the topics subscribed to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import tasks.Task;

public class TopicsSubscriber {
    public final LinkedHashSet<String> topics = new LinkedHashSet<>();

    public Task<Void> subscribe(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        // Settles at once, without the library's server call.
        Task<Void> done = new Task<>();
        done.settle(null, null);
        return done;
    }
}
