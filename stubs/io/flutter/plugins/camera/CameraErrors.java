// Stand-in for the camera plugin's Pigeon errors under their plain names: the same error type and connection error as J_2.
package io.flutter.plugins.camera;

public final class CameraErrors {
    private CameraErrors() {}

    public static final class FlutterError extends J_2.c_2 {
        public FlutterError(String code, String message, Object details) {
            super(code, message, details);
        }
    }

    public static J_2.c_2 createConnectionError(String channelName) {
        return J_2.a(channelName);
    }
}
