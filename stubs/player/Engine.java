// Stand-in for the media player engine: its Builder builds a player once, with the media source factory from its supplier.
package player;

import android.content.Context;

import java.util.function.Supplier;

public final class Engine {
    public static final class Builder {
        public final Context context;
        public boolean built;
        public Supplier<Object> mediaSourceSupplier;

        public Builder(Context context) {
            this.context = context;
        }

        public PlayerHandle build() {
            checks.StateChecks.checkState(!built);
            built = true;
            return new PlayerHandle(context, mediaSourceSupplier.get());
        }
    }
}
