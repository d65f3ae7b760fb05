// Stand-in for CameraX's Camera: a bound camera and its info.
package cameraview;

public class BoundCamera {
    public final Info cameraInfo;

    public BoundCamera(Info cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /** Camera info; sensor may be unknown (null). */
    public static class Info {
        public final androidx.camera.core.impl.Y_2 sensor;

        public Info(androidx.camera.core.impl.Y_2 sensor) {
            this.sensor = sensor;
        }
    }
}
