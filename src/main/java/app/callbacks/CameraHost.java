/*
 * Plain holder of the current CameraSession; the field is public, mutable and unsynchronised.
 */
package app.callbacks;

/**
 * Camera plugin host; session is null while no camera is open.
 */
public final class CameraHost {
    public CameraSession session;
}
