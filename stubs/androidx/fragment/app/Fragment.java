// Stand-in for androidx Fragment: N is its view.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View N;
}
