/*
 * Singleton ValueEncoder for FourFieldMessageB. Its static initializer wraps one field descriptor
 * for each tag from 1 to 4, all with default encoding, when the class first loads.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.Descriptors;
import webview.pigeon.FieldProperties;

public final class RegistrarFourB implements ValueEncoder 
{
	public static final RegistrarFourB INSTANCE = new RegistrarFourB();

	@Override
	public final void encode(Object value, Object context)
	{
		// Any value that is not a FourFieldMessageB fails here with ClassCastException.
		FourFieldMessageB message = (FourFieldMessageB) value;
		throw null;
	}

	static
	{
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(1, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(2, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(3, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(4, FieldEncoding.DEFAULT)));
	}
}
