// Stand-in for androidx InputContentInfoCompat: content an IME commits; the IME hands in its impl (URIs, description, the platform info, the permission request).
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {
    public final Impl impl;

    public InputContentInfoCompat(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInputContentInfo();

        void requestPermission();
    }
}
