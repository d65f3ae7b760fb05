/*
 * Holds one field's tag number and encoding as a TagAnnotation value, so it can be stored in a
 * PropertyMap under TagAnnotation.class.
 */
package app.data;

import java.lang.annotation.Annotation;

/**
 * The tag property of one field: its number and how it is encoded.
 */
public class TagValue implements TagAnnotation
{
	public final int tag;
	public final TagEncoding encoding;

	public TagValue(int tag, TagEncoding encoding)
	{
		this.tag = tag;
		this.encoding = encoding;
	}

	@Override
	public Class<? extends Annotation> annotationType()
	{
		return TagAnnotation.class;
	}
}
