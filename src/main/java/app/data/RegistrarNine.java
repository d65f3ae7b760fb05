/*
 * Singleton ValueEncoder for NineFieldMessage. Its static initializer wraps one field descriptor
 * for each tag from 1 to 9, all with default encoding, when the class first loads.
 */
package app.data;

import encoding.ValueEncoder;
import webview.pigeon.Descriptors;
import webview.pigeon.FieldProperties;

public final class RegistrarNine implements ValueEncoder 
{
	public static final RegistrarNine INSTANCE = new RegistrarNine();

	@Override
	public final void encode(Object value, Object context)
	{
		// Any value that is not a NineFieldMessage fails here with ClassCastException.
		NineFieldMessage message = (NineFieldMessage) value;
		throw null;
	}

	static 
	{
		// Each tag from 1 through 9 is wrapped separately with the same default encoding, so the
		// tag number is the only thing that differs between these lines.
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(1, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(2, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(3, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(4, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(5, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(6, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(7, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(8, FieldEncoding.DEFAULT)));
		Descriptors.wrap(FieldProperties.of(FieldTag.class, new FieldTagImpl(9, FieldEncoding.DEFAULT)));
	}
}
