/*
 * Singleton ValueEncoder for ThreeFieldMessage. Its static initializer wraps default-encoded
 * descriptors for tags 1, 2 and 3 when the class first loads.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.Descriptors;
import webview.pigeon.FieldProperties;

public final class RegistrarThree implements ValueEncoder 
{
	public static final RegistrarThree INSTANCE = new RegistrarThree();

	@Override
	public final void encode(Object value, Object context)
	{
		// Any value that is not a ThreeFieldMessage fails here with ClassCastException.
		ThreeFieldMessage message = (ThreeFieldMessage) value;
		throw null;
	}

	static 
	{
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(1, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(2, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(3, FieldEncoding.DEFAULT)));
	}
}
