// Stand-in for the visual media picker contract (obfuscated): a(context, request) builds the system picker intent for the requested media type.
package h;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

public final class c_2 {
    public Intent a(Context context, g.k_2 request) {
        // The library falls back where this picker is unavailable.
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(request.a.mimeType);
    }

    // Video-only media type; a is its instance.
    public static final class e_2 {
        public static final e_2 a = new e_2();
        public final String mimeType = "video/*";
    }
}
