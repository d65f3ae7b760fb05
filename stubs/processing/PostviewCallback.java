// Stand-in for CameraX's postview callback of a capture request: receives the postview bitmap.
package processing;

import android.graphics.Bitmap;

public interface PostviewCallback {
    void onPostviewBitmapAvailable(Bitmap bitmap);
}
