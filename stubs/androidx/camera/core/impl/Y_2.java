// Stand-in for CameraX's camera info holder: gives the sensor's rotation.
package androidx.camera.core.impl;

public class Y_2 {
    public final Sensor a;

    public Y_2(Sensor a) {
        this.a = a;
    }

    /** a() is the sensor rotation in degrees. */
    public interface Sensor {
        int a();
    }
}
