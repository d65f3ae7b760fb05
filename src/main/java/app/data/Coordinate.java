/*
 * Mutable pair of doubles, both 0.0 until assigned.
 */
package app.data;

/**
 * Two doubles read by CoordinateCreator. The argument is unused.
 */
public final class Coordinate
{
	public double first, second;

	public Coordinate(int ignored)
	{
	}
}
