// Stand-in for the scanner plugin's orientation serializer: the Dart name of a screen orientation.
package scannerutil;

import platform.PlatformMessages.ScreenOrientation;

public final class OrientationSerializer {
    private OrientationSerializer() {}

    public static String serialize(ScreenOrientation orientation) {
        switch (orientation) {
            case PORTRAIT_UP:
                return "portraitUp";
            case PORTRAIT_DOWN:
                return "portraitDown";
            case LANDSCAPE_LEFT:
                return "landscapeLeft";
            default:
                return "landscapeRight";
        }
    }
}
