// Stand-in for CameraX's image-capture processing node on its main edge: its executor runs the save task for each capture packet, and save() takes over the packet's image.
package imaging;

import androidx.camera.core.d_2;
import java.util.concurrent.Executor;

public abstract class ImageSaver {
    public Executor executor;

    /** Processes the entry's image into the request's output; from here the saver owns the image. */
    public abstract void save(Entry entry);

    /** A captured image with the request it answers. */
    public static final class Entry {
        private final Request request;
        private final d_2 image;

        public Entry(Request request, d_2 image) {
            this.request = request;
            this.image = image;
        }

        public Request request() {
            return request;
        }

        public d_2 image() {
            return image;
        }
    }

    public static final class Request {
        public final Options options = new Options();
    }

    public static final class Options {
        public boolean cancelled;
    }
}
