// Stand-in for a ruby annotation span: the ruby text and its position relative to the base text.
package subtitles;

public final class RubyTextSpan {
    public static final String KEY_TEXT = "rubyText";
    public static final String KEY_POSITION = "rubyPosition";

    public final String text;
    public final int position;

    public RubyTextSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
