// Stand-in for a subtitle cue: its text, layout, colours and bitmap, and the Bundle keys they are stored under.
package subtitles;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Fields here are public and mutable, while the player library's Cue keeps final fields set
 * through its Builder. Its Bundle keys are short radix-encoded numbers, not these readable names.
 */
public final class Caption {
    public static final String KEY_TEXT = "text";
    public static final String KEY_SPANS = "spans";
    public static final String KEY_TEXT_ALIGNMENT = "textAlignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "multiRowAlignment";
    public static final String KEY_LINE = "line";
    public static final String KEY_LINE_TYPE = "lineType";
    public static final String KEY_LINE_ANCHOR = "lineAnchor";
    public static final String KEY_POSITION = "position";
    public static final String KEY_POSITION_ANCHOR = "positionAnchor";
    public static final String KEY_TEXT_SIZE_TYPE = "textSizeType";
    public static final String KEY_TEXT_SIZE = "textSize";
    public static final String KEY_SIZE = "size";
    public static final String KEY_BITMAP_HEIGHT = "bitmapHeight";
    public static final String KEY_WINDOW_COLOR_SET = "windowColorSet";
    public static final String KEY_WINDOW_COLOR = "windowColor";
    public static final String KEY_VERTICAL_TYPE = "verticalType";
    public static final String KEY_SHEAR_DEGREES = "shearDegrees";
    public static final String KEY_BITMAP_BYTES = "bitmapBytes";

    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public int windowColor;
    public int verticalType;
    public float shearDegrees;
}
