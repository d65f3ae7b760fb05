// Stand-in for CameraX's processing node on its postview edge: the executor that runs the packet step, the output format and the converters from input packet to image packet to bitmap.
package processing;

import androidx.camera.core.d_2;
import java.util.concurrent.Executor;

public class PostviewNode {
    public Executor executor;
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

    /** A postview image with the request and the callback it belongs to. */
    public interface InputPacket {
        Request request();

        PostviewCallback callback();

        d_2 image();
    }

    public static final class Request {
        public final Options options = new Options();
    }

    public static final class Options {
        public boolean cancelled;
    }
}
