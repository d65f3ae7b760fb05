// Stand-in for the encoders library's encoder config: keeps the class-to-encoder table a registry fills in.
package config;

import encoding.ValueEncoder;
import java.util.HashMap;
import java.util.Map;

public final class EncoderTable {
    public final Map<Class<?>, ValueEncoder> encoders = new HashMap<>();

    /** A later encoder for the same class replaces the earlier one. */
    public EncoderTable register(Class<?> type, ValueEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
