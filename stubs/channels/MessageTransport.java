// Stand-in for Flutter's BinaryMessenger: the host's side of every channel, handed in by the caller.
package channels;

import java.nio.ByteBuffer;

public interface MessageTransport {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
