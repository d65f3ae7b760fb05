// Stand-in for the scanner plugin's DetectionSpeed option: how often detected frames are reported.
package options;

public enum DetectionSpeed {
    NO_DUPLICATES,
    NORMAL,
    UNRESTRICTED
}
