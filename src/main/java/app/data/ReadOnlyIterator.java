/*
 * Subclasses supply hasNext and next; remove is final, so no subclass can make it work.
 */
package app.data;

import java.util.Iterator;

/**
 * Iterator of a read-only collection; remove always throws.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E>
{
	@Override
	@Deprecated
	public final void remove()
	{
		throw new UnsupportedOperationException();
	}
}
