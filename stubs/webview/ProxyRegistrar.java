// Stand-in for the webview plugin's proxy-API registrar: the messenger, the instance manager and the codec that its host-to-Dart calls use.
package webview;

import channels.ChannelCodec;
import channels.MessageTransport;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProxyRegistrar {
    public final MessageTransport messenger;
    public final InstanceManager instanceManager;
    /** The identifier whose Dart strong reference this registrar last asked to drop. */
    public long identifier;

    public ProxyRegistrar(MessageTransport messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public ChannelCodec getCodec() {
        return new Codec(instanceManager);
    }

    /** An instance that frees its resources when Dart drops it. */
    public interface Destroyable {
        void destroy();
    }

    /** The standard codec, plus instances of the manager written by their identifier. */
    public static class Codec extends ChannelCodec {
        static final byte INSTANCE = (byte) 128;
        final InstanceManager instanceManager;

        public Codec(InstanceManager instanceManager) {
            this.instanceManager = instanceManager;
        }

        @Override
        protected void writeValue(DataOutputStream out, Object value) throws IOException {
            Long identifier = value == null ? null : instanceManager.identifierOf(value);
            if (identifier == null) {
                super.writeValue(out, value);
            } else {
                out.writeByte(INSTANCE);
                out.writeLong(identifier);
            }
        }

        @Override
        protected Object readValueOfType(byte type, DataInputStream in) throws IOException {
            return type == INSTANCE ? instanceManager.getInstance(in.readLong()) : super.readValueOfType(type, in);
        }
    }
}
