// Stand-in for Flutter's BasicMessageChannel: encodes a message with its codec, hands it to the messenger under the channel name, and decodes the answer for the reply.
package messaging;

import channels.ChannelCodec;
import channels.MessageTransport;

public class BasicMessageChannel<T> {
    public final MessageTransport messenger;
    public final String name;
    public final ChannelCodec codec;

    /**
     * Drops taskQueue; Flutter keeps it to run a later set message handler on that queue.
     */
    public BasicMessageChannel(MessageTransport messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    @SuppressWarnings("unchecked")
    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : answer -> callback.reply((T) codec.decodeMessage(answer)));
    }

    /** Receives the other side's answer. */
    public interface Reply<T> {
        void reply(T reply);
    }

    /** Handles a message from the other side and answers it through the reply. */
    public interface MessageHandler<T> {
        void onMessage(T message, MessageReply reply);
    }
}
