// Stand-in for AppCompatEditText: a view with the receiver that content committed to it goes to.
package widget;

import android.content.Context;
import android.view.View;
import contentinfo.ViewCompat;

public class EditTextView extends View {
    /**
     * A plain public field here; AppCompatEditText gets this listener through
     * ViewCompat.setOnReceiveContentListener.
     */
    public ViewCompat.OnReceiveContentListener receiver;

    public EditTextView(Context context) {
        super(context);
    }
}
