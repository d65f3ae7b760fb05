// Stand-in for the subtitle span bundler: stores a span's range, flags, type code and parameters in a Bundle.
package subtitles;

import android.os.Bundle;
import android.text.Spanned;

public final class SpanBundler {
    public static final String KEY_PREFIX = "span_";
    public static final String KEY_START = KEY_PREFIX + "start";
    public static final String KEY_END = KEY_PREFIX + "end";
    public static final String KEY_FLAGS = KEY_PREFIX + "flags";
    public static final String KEY_TYPE = KEY_PREFIX + "type";
    public static final String KEY_PARAMS = KEY_PREFIX + "params";

    private SpanBundler() {}

    public static Bundle bundleSpan(Spanned text, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, text.getSpanStart(span));
        bundle.putInt(KEY_END, text.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, text.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}
