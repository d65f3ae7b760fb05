// Stand-in for a built media player: keeps its context and media source factory.
package player;

import android.content.Context;

public final class PlayerHandle {
    public final Context context;
    public final Object mediaSourceFactory;

    public PlayerHandle(Context context, Object mediaSourceFactory) {
        this.context = context;
        this.mediaSourceFactory = mediaSourceFactory;
    }
}
