// Stand-in for CameraX's dual-input GL renderer: its init flag, GL thread and the two input texture ids.
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

public class TextureRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int primaryTextureId;
    public int secondaryTextureId;
}
