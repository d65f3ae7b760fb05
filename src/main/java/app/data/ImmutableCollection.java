/*
 * Base for read-only collections that iterates through createIterator. It builds arrays either
 * from a subclass's backing-array range or by copying element by element. A subclass that returns
 * a backing array must also override getStartIndex and getEndIndex, because toArray calls them on
 * that path.
 */
package app.data;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

import javax.annotation.CheckForNull;

/** Base for read-only collections; add, remove, clear and the bulk mutators always throw. */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable
{
    /**
     * Shared zero-length array. toArray() passes it, so an empty collection gets this very
     * instance back.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(E e) 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<E> iterator()
    {
        return createIterator();
    }

    /** Copies the elements into dst starting at offset. */
    public int copyIntoArray(Object[] dst, int offset) 
    {
        // Returns the index after the last element written. dst needs size() free slots from
        // offset, or the copy fails with ArrayIndexOutOfBoundsException. For example, three
        // elements at offset 2 return 5.
        for (E e : this) dst[offset++] = e;
        return offset;
    }

    /** End of the elements within the backing array. */
    public int getEndIndex() 
    {
    	throw new UnsupportedOperationException();
    }

    /** Start of the elements within the backing array. */
    public int getStartIndex() 
    {
    	throw new UnsupportedOperationException();
    }

    /** Returns the array holding the elements, or null if there is none. */
    @CheckForNull
    public Object[] getBackingArray() 
    {
    	return null;
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object object) 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> unwantedElements) 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> newElements) 
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator()
    {
        // Spliterators.spliterator over a Collection also reports SIZED and SUBSIZED, taking the
        // count from size().
        return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    @Override
    public final Object[] toArray()
    {
    	return this.toArray(EMPTY_ARRAY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T[] toArray(T[] other)
    {
    	Objects.requireNonNull(other);
        int size = size();
        int otherSize = other.length;

        if (otherSize < size)
        {
            // A backing array lets the elements be copied as one range into an array of other's
            // runtime type.
            Object[] internal = getBackingArray();
            if (internal != null) 
            {
            	other = (T[]) Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), other.getClass());
                return other;
            }
            // new array of the same component type
            if (otherSize != 0)
            {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } 
        
        else if (otherSize > size)
        {
            // With room to spare, the slot right after the last element is nulled. For size 3 and
            // length 5, index 3 becomes null and index 4 keeps its old value.
            other[size] = null;
        }
        
        copyIntoArray(other, 0);
        
        return other;
    }

    public abstract ReadOnlyIterator createIterator();
}
