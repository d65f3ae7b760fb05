// Stand-in for the camera plugin's auto-focus feature: holds the current focus mode.
package autofocus;

public final class AutoFocusFeature {
    public FocusMode mode;

    public AutoFocusFeature(FocusMode mode) {
        this.mode = mode;
    }
}
