package app.callbacks;

/**
 * Thrown when the session has no camera to act on.
 */
public final class CameraUnavailableException extends Exception {
}
