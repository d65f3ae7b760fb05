/*
 * Encoder for ImageEvent values, used through the shared INSTANCE. Loading the class builds field
 * specs for tags 1 to 3 with default encoding.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.FieldSpec;
import webview.pigeon.PropertyMap;

public final class ImageEventHandler implements ValueEncoder {
    public static final ImageEventHandler INSTANCE = new ImageEventHandler();

    @Override
    public final void encode(Object input, Object extra) {
        // An argument that is not an ImageEvent throws ClassCastException at this cast; null
        // passes it.
        ImageEvent event = (ImageEvent) input;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(1, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(2, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(3, TagEncoding.DEFAULT)));
    }
}
