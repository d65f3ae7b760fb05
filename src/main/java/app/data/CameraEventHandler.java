/*
 * Encoder for CameraEvent values, reached through the shared INSTANCE. Its encode method first
 * casts the input to CameraEvent. Loading the class runs a static block that builds field specs
 * for tags 1 and 2, both with default encoding.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.FieldSpec;
import webview.pigeon.PropertyMap;

public final class CameraEventHandler implements ValueEncoder {
    public static final CameraEventHandler INSTANCE = new CameraEventHandler();

    @Override
    public final void encode(Object input, Object extra) {
        CameraEvent event = (CameraEvent) input;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(1, TagEncoding.DEFAULT)));
        FieldSpec.create(PropertyMap.of(TagAnnotation.class, new TagValue(2, TagEncoding.DEFAULT)));
    }
}
