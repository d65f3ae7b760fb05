/*
 * Singleton ValueEncoder for TwoFieldMessage. Its static initializer wraps default-encoded
 * descriptors for tags 1 and 2 on class load.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.Descriptors;
import webview.pigeon.FieldProperties;

public final class RegistrarTwo implements ValueEncoder 
{
	public static final RegistrarTwo INSTANCE = new RegistrarTwo();

	@Override
	public final void encode(Object value, Object context)
	{
		// A value of any other type throws ClassCastException here.
		TwoFieldMessage message = (TwoFieldMessage) value;
		throw null;
	}

	static
	{
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(1, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(2, FieldEncoding.DEFAULT)));
	}
}
