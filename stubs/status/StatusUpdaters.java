// Stand-in for the camera plugin's shared status updater holder: holds the one updater.
package status;

import bridge.StatusUpdater;

public final class StatusUpdaters {
    public static final StatusUpdater SHARED = new StatusUpdater() {};
}
