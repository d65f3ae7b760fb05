// Stand-in for the media player builder's supplier lambdas: kind 1 supplies the value it was built with.
package player;

import java.util.function.Supplier;

public final class KindSupplier implements Supplier<Object> {
    public final int kind;
    public final Object value;

    public KindSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
