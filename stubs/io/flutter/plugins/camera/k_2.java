// Stand-in for the camera plugin's camera properties (obfuscated): the camera's characteristics.
package io.flutter.plugins.camera;

import android.hardware.camera2.CameraCharacteristics;

public final class k_2 {
    public final CameraCharacteristics a;

    public k_2(CameraCharacteristics characteristics) {
        this.a = characteristics;
    }
}
