// Stand-in for androidx ViewCompat's content receiving: the view's receiver takes the payload and gives back what it left (null when it took all); a view without one takes nothing.
package contentinfo;

import android.view.View;
import widget.EditTextView;

public final class ViewCompat {
    private ViewCompat() {}

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        OnReceiveContentListener receiver = view instanceof EditTextView ? ((EditTextView) view).receiver : null;
        // The library then passes the rest to the view's default receiver.
        return receiver != null ? receiver.onReceiveContent(view, payload) : payload;
    }

    public interface OnReceiveContentListener {
        ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
    }
}
