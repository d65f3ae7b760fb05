// Stand-in for the plugin's platform messages: only the screen orientation values.
package platform;

public final class PlatformMessages {
    private PlatformMessages() {}

    public enum ScreenOrientation {
        PORTRAIT_UP,
        PORTRAIT_DOWN,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }
}
