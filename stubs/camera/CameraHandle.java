// Stand-in for the camera plugin's open-camera handle: leads to the CameraX camera control.
package camera;

import androidx.camera.core.impl.x0_2;

public class CameraHandle {
    public final Core core;

    public CameraHandle(Core core) {
        this.core = core;
    }

    public static class Core {
        public final x0_2 control;

        public Core(x0_2 control) {
            this.control = control;
        }
    }
}
