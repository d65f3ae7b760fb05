package app.data;

/** The Registrar encoders' name for TagAnnotation. */
public interface FieldTag extends TagAnnotation
{
}
