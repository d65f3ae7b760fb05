/*
 * Pairs a zoom controller with a requested zoom; ZoomTask reads both in compute.
 */
package app.data;

public final class ZoomState {
    public final CameraZoomController camera;
    public final float zoom;

    public ZoomState(CameraZoomController camera, float zoom) {
        this.camera = camera;
        this.zoom = zoom;
    }
}
