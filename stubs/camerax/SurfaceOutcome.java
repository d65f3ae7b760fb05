// Stand-in for CameraX's SurfaceRequest.Result: a result code and the surface it concerns.
package camerax;

import android.view.Surface;

public final class SurfaceOutcome {
    public final int code;
    public final Surface surface;

    public SurfaceOutcome(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
