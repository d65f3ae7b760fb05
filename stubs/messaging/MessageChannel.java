// Stand-in for Flutter's BasicMessageChannel under the name its Pigeon callers use: the same channel, with the same reply type.
package messaging;

import channels.ChannelCodec;
import channels.MessageTransport;

public class MessageChannel<T> extends BasicMessageChannel<T> {
    public MessageChannel(MessageTransport messenger, String name, ChannelCodec codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public interface Reply<T> extends BasicMessageChannel.Reply<T> {
    }

    public interface MessageHandler<T> {
        void handleMessage(T message, ChannelReply reply);
    }
}
