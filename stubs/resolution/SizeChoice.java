// Stand-in for CameraX's ResolutionStrategy: the bound size to choose a resolution around.
package resolution;

import android.util.Size;

public final class SizeChoice {
    public final Size size;

    public SizeChoice(Size size) {
        this.size = size;
    }
}
