// Stand-in for the camera plugin's focus mode: automatic or locked focus.
package autofocus;

public enum FocusMode {
    AUTO, LOCKED
}
