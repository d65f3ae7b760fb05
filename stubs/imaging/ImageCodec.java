// Stand-in for the image plugin's Pigeon messages: the frame and format options and the error wrapper [class, text, cause].
package imaging;

import java.util.ArrayList;
import java.util.Arrays;

public final class ImageCodec {
    private ImageCodec() {}

    public static ArrayList<Object> wrap(Throwable error) {
        return new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }

    // Which frame to decode (type only here).
    public static final class Frame {
    }

    // The output format (type only here).
    public static final class Format {
    }
}
