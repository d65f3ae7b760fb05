// Stand-in for CameraX's processing node on its postview edge: the output format and the converters from input packet to image packet to bitmap.
package processing;

import androidx.camera.core.d_2;

public class PostviewNode {
    public OutputSpec outputSpec;
    public PacketConverter packetConverter;
    public BitmapConverter bitmapConverter;

    public static class OutputSpec {
        public int format;
    }

    public interface PacketConverter {
        Object apply(InputPacket packet) throws Exception;
    }

    public interface BitmapConverter {
        Object convert(surfaceproc.ImagePacket packet) throws Exception;
    }

    /** A postview image and the callback of the request it belongs to. */
    public interface InputPacket {
        PostviewCallback callback();

        d_2 image();
    }
}
