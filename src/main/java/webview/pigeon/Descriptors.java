/*
 * Forwards to FieldSpec.create and adds nothing of its own.
 */
package webview.pigeon;

/** The Registrar encoders' name for FieldSpec.create. */
public final class Descriptors {
    public static FieldSpec wrap(PropertyMap properties) {
        return FieldSpec.create(properties);
    }
}
