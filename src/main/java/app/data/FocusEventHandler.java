/*
 * Encoder for FocusEvent values, used through the shared INSTANCE. Loading the class builds seven
 * field specs, for tags 1 through 7, each with default encoding.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.FieldSpec;
import webview.pigeon.PropertyMap;

public final class FocusEventHandler implements ValueEncoder {
    public static final FocusEventHandler INSTANCE = new FocusEventHandler();

    @Override
    public final void encode(Object input, Object extra) {
        // The cast runs first in encode: an argument of another type throws ClassCastException
        // here, while null passes the cast.
        FocusEvent event = (FocusEvent) input;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Each call wraps one TagValue in a PropertyMap keyed by TagAnnotation; the spec returned
        // is not stored in any field.
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(1, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(2, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(3, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(4, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(5, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(6, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(7, TagEncoding.DEFAULT)));
    }
}
