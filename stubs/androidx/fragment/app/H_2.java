// Stand-in for androidx SpecialEffectsController (obfuscated): the container (a), the pending operations (b), and each operation's final state and fragment.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import java.util.ArrayList;

public class H_2 {
    public final ViewGroup a;
    public final ArrayList<c_2> b = new ArrayList<>();

    public H_2(ViewGroup container) {
        a = container;
    }

    /** An operation: the state (a) that its fragment (c) ends in. */
    public static class c_2 {
        public final b_2 a;
        public final Fragment c;

        public c_2(b_2 finalState, Fragment fragment) {
            a = finalState;
            c = fragment;
        }

        public enum b_2 {
            REMOVED, VISIBLE, GONE, INVISIBLE;

            /** Applies this state to the fragment's view in its container. */
            public void c(View view, ViewGroup container) {
                switch (this) {
                    case REMOVED: {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        return;
                    }
                    case VISIBLE:
                        if (view.getParent() == null) {
                            container.addView(view);
                        }
                        view.setVisibility(View.VISIBLE);
                        return;
                    case GONE:
                        view.setVisibility(View.GONE);
                        return;
                    default:
                        view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /** The operation a fragment's state manager queues. */
    public static class b_2 extends c_2 {
        public b_2(c_2.b_2 finalState, Fragment fragment) {
            super(finalState, fragment);
        }
    }
}
