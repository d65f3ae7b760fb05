package webview.pigeon;

/** The Registrar encoders' name for PropertyMap; of is inherited. */
public final class FieldProperties extends PropertyMap {
}
