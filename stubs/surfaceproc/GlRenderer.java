// Stand-in for CameraX's GL renderer: init flag, GL thread, external texture and input format; reconfigure() records the format its program was built for.
package surfaceproc;

import graphics.GlUtil;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int textureName;
    public int currentInput;
    public GlUtil.InputFormat inputFormat = GlUtil.InputFormat.DEFAULT;
    /** The input format the program was last built for; null before the first reconfigure. */
    public GlUtil.InputFormat programFormat;

    /** Rebuilds the program for the current input format on the given input texture. */
    public void reconfigure(int input) {
        currentInput = input;
        programFormat = inputFormat;
    }
}
