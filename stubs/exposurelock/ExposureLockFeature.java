// Stand-in for the camera plugin's exposure-lock feature: holds the current exposure mode.
package exposurelock;

public final class ExposureLockFeature {
    public ExposureMode mode;

    public ExposureLockFeature(ExposureMode mode) {
        this.mode = mode;
    }
}
