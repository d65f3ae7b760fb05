/*
 * Singleton ValueEncoder for TwoFieldMessageB. Its static initializer wraps default-encoded
 * descriptors for tags 1 and 2 on class load.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.Descriptors;
import webview.pigeon.FieldProperties;

public final class RegistrarTwoB implements ValueEncoder 
{
	public static final RegistrarTwoB INSTANCE = new RegistrarTwoB();

	@Override
	public final void encode(Object value, Object context)
	{
		// A value of any other type throws ClassCastException here.
		TwoFieldMessageB message = (TwoFieldMessageB) value;
		throw null;
	}

	static 
	{
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(1, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(2, FieldEncoding.DEFAULT)));
	}
}
