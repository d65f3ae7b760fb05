/*
 * Carries an integer code and a string array in public mutable fields.
 */
package app.data;

/**
 * A code and a string array, read by StringArrayParcelCreator. The argument is unused.
 */
public final class StringArrayParcel
{
	public int code;
	public String[] values;

	public StringArrayParcel(int ignored)
	{
	}
}
