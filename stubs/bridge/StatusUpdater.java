// Stand-in for the camera plugin's status updater: only its type is used.
package bridge;

public interface StatusUpdater {
}
