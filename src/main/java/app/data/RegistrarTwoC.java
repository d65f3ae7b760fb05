/*
 * Singleton ValueEncoder for TwoFieldMessageC. Its static initializer wraps default-encoded
 * descriptors for tags 1 and 2 on class load.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.Descriptors;
import webview.pigeon.FieldProperties;

public final class RegistrarTwoC implements ValueEncoder 
{
	public static final RegistrarTwoC INSTANCE = new RegistrarTwoC();

	@Override
	public final void encode(Object value, Object context)
	{
		// A value of any other type throws ClassCastException here.
		TwoFieldMessageC message = (TwoFieldMessageC) value;
		throw null;
	}

	static 
	{
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(1, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(2, FieldEncoding.DEFAULT)));
	}
}
