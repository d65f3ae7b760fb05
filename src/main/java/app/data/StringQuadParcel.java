/*
 * Carries an integer code and three strings in public mutable fields.
 */
package app.data;

/**
 * A code and three strings, read by StringQuadParcelCreator. The argument is unused.
 */
public final class StringQuadParcel
{
	public int code;
	public String first, second, third;

	public StringQuadParcel(int ignored)
	{
	}
}
