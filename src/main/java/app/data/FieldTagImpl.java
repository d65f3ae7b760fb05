/*
 * Adds no state; the tag and the encoding go straight to TagValue's constructor.
 */
package app.data;

/** The Registrar encoders' name for TagValue. */
public final class FieldTagImpl extends TagValue implements FieldTag
{
	public FieldTagImpl(int tag, TagEncoding encoding)
	{
		super(tag, encoding);
	}
}
