/*
 * Declares a final class with no state that overrides equals and hashCode.
 */
package app.data;

public final class NoValue
{
	@Override
	public final boolean equals(Object o)
	{
		throw null;
	}
	
	@Override
	public final int hashCode()
	{
		throw null;
	}
}
