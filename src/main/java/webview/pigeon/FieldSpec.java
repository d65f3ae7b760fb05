/*
 * Holds one field's PropertyMap; create is a static shorthand for the constructor.
 */
package webview.pigeon;

/**
 * Describes one encoded field by its properties.
 */
public final class FieldSpec {
    public final PropertyMap properties;

    public FieldSpec(PropertyMap properties) {
        this.properties = properties;
    }

    public static FieldSpec create(PropertyMap properties) {
        return new FieldSpec(properties);
    }
}
