// Stand-in for the camera plugin's Pigeon messages (obfuscated): the Dart event APIs, the error type, the codec and the orientation enum.
package io.flutter.plugins.camera;

import channels.ChannelCodec;
import channels.MessageTransport;

import exposurelock.ExposureMode;
import autofocus.FocusMode;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class J_2 {
    private J_2() {}

    // Connection error for a channel Dart did not answer on.
    public static c_2 a(String channelName) {
        return new c_2("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }

    // Wrapped error list of a host call: [code, message, details].
    public static ArrayList<Object> wrapError(Throwable error) {
        if (error instanceof c_2) {
            c_2 e = (c_2) error;
            return new ArrayList<>(Arrays.asList(e.code, e.getMessage(), e.details));
        }
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }

    // CameraEventApi: per-camera events to Dart; b is the channel suffix.
    public static final class a_2 {
        public final MessageTransport a;
        public final String b;

        public a_2(MessageTransport messenger, String suffix) {
            this.a = messenger;
            this.b = suffix;
        }
    }

    // CameraGlobalEventApi: events to Dart that are not tied to one camera.
    public static final class b_2 {
        public final MessageTransport a;

        public b_2(MessageTransport messenger) {
            this.a = messenger;
        }
    }

    // FlutterError: an error with a code and details for Dart.
    public static class c_2 extends RuntimeException {
        public final String code;
        public final Object details;

        public c_2(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    // The camera codec: the standard types plus the orientation and mode enums.
    public static final class d_2 extends ChannelCodec {
        public static final d_2 d = new d_2();

        @Override
        protected void writeValue(DataOutputStream out, Object value) throws IOException {
            if (value instanceof h_2) {
                out.writeByte(129);
            } else if (value instanceof ExposureMode) {
                out.writeByte(130);
            } else if (value instanceof FocusMode) {
                out.writeByte(131);
            } else {
                super.writeValue(out, value);
                return;
            }
            out.writeInt(((Enum<?>) value).ordinal());
        }

        @Override
        protected Object readValueOfType(byte type, DataInputStream in) throws IOException {
            switch (type & 0xff) {
                case 129: return h_2.values()[in.readInt()];
                case 130: return ExposureMode.values()[in.readInt()];
                case 131: return FocusMode.values()[in.readInt()];
                default: return super.readValueOfType(type, in);
            }
        }
    }

    public enum h_2 {
        PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT
    }
}
