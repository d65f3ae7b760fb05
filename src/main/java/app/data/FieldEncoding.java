/*
 * Alias constant: DEFAULT is the very same object as TagEncoding.DEFAULT.
 */
package app.data;

/** The Registrar encoders' name for TagEncoding. */
public final class FieldEncoding
{
	public static final TagEncoding DEFAULT = TagEncoding.DEFAULT;
}
