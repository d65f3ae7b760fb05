/*
 * Stores annotation values keyed by their annotation type, at most one value per type; of builds a
 * map with a single entry.
 */
package webview.pigeon;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/**
 * Properties of one encoded field, keyed by annotation type.
 */
public class PropertyMap {
    public final Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

    /** A map holding the one property. */
    public static <T extends Annotation> PropertyMap of(Class<T> type, T value) {
        PropertyMap map = new PropertyMap();
        // A later put with the same type replaces this value, because the backing store is a
        // HashMap.
        map.properties.put(type, value);
        return map;
    }
}
