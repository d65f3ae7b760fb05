// Stand-in for a horizontal-text-in-vertical-context span: it has no fields.
package subtitles;

public final class HorizontalInVerticalSpan {
}
