// Stand-in for a tagged logger: holds the tag to check and formats a message for it.
package logging;

public class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public String format(String message) {
        return message;
    }
}
