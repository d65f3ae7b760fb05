// Stand-in for Flutter's StandardMessageCodec: writes null, booleans, numbers, strings, byte arrays, lists and maps to bytes and reads them back; subclasses add their own types.
package channels;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelCodec {
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            writeValue(out, message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            // Bytes left after the value are ignored here; Flutter's codec rejects them as a
            // corrupted message.
            return readValue(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("message ends before its value does", e);
        }
    }

    /**
     * This stub writes fixed four-byte big-endian sizes and unaligned doubles. Flutter's
     * StandardMessageCodec uses native byte order, variable-length sizes and padding before
     * doubles, and it encodes int[], long[], double[], float[] and BigInteger, which throw here.
     */
    protected void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof Boolean) {
            out.writeByte((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.writeByte(3);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.writeByte(4);
            out.writeLong((Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            out.writeByte(6);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof CharSequence) {
            out.writeByte(7);
            // Strings over 65535 encoded bytes throw UTFDataFormatException here; Flutter's codec
            // writes any length.
            out.writeUTF(value.toString());
        } else if (value instanceof byte[]) {
            out.writeByte(8);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof List) {
            out.writeByte(12);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(13);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("cannot encode " + value.getClass().getName() + " value " + value);
        }
    }

    protected Object readValue(DataInputStream in) throws IOException {
        return readValueOfType(in.readByte(), in);
    }

    protected Object readValueOfType(byte type, DataInputStream in) throws IOException {
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 6: return in.readDouble();
            case 7: return in.readUTF();
            case 8: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case 12: {
                int size = in.readInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case 13: {
                int size = in.readInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            default: throw new IllegalArgumentException("unknown type byte " + type);
        }
    }
}
