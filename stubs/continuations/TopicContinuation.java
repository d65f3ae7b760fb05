// Stand-in for firebase_messaging's topic continuation: once the topics subscriber is ready, subscribes it to the topic (kind 7, the only kind built).
package continuations;

import com.google.firebase.messaging.TopicsSubscriber;
import tasks.Task;

public class TopicContinuation implements Task.SuccessContinuation<TopicsSubscriber, Void> {
    public final int kind;
    public final String topic;

    public TopicContinuation(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribe(topic);
    }
}
