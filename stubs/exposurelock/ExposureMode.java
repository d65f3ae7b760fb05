// Stand-in for the camera plugin's exposure mode: automatic or locked exposure.
package exposurelock;

public enum ExposureMode {
    AUTO, LOCKED
}
