/*
 * Holds one zoom request's camera, limits, minimum, callback and target. On failure it logs a
 * warning naming the target and then clears the camera's busy flag.
 */
package app.data;

import android.util.Log;
import logging.TagLogger;

public final class ZoomCommand {
    public final float minZoom;
    public final ZoomLimits limits;
    public final ZoomCallback callback;
    public final float targetZoom;
    public final CameraZoomController camera;

    public ZoomCommand(CameraZoomController camera, ZoomLimits limits, float minZoom, ZoomCallback callback, float targetZoom) {
        this.limits = limits;
        this.minZoom = minZoom;
        this.callback = callback;
        this.targetZoom = targetZoom;
        this.camera = camera;
    }

    /**
     * Logs at WARN level only when the logger's tag allows it, but under the "AutoZoom" tag.
     */
    public final void onZoomFailure(Throwable th) {
        TagLogger logger = CameraZoomController.LOGGER;

        // For a targetZoom of 2.5f, the message reads "Unable to set zoom to 2.5".
        String message = "Unable to set zoom to " + this.targetZoom;
        if (Log.isLoggable(logger.tag, Log.WARN)) {
            Log.w("AutoZoom", logger.format(message), th);
        }
        // Runs whether or not the warning was logged.
        this.camera.busy.set(false);
    }
}
