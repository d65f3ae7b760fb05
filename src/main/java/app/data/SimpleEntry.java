/*
 * Immutable key-value pair: both fields are final and setValue always throws
 * UnsupportedOperationException, so an entry never changes after construction.
 */
package app.data;

import java.io.Serializable;

public final class SimpleEntry<K, V> extends BaseEntry<K, V> implements Serializable
{
	public final K key;
	public final V value;

	public SimpleEntry(K key, V value)
	{
		this.key = key;
		this.value = value;
	}

	 @Override 
	 public final K getKey()
	 {
		 return key;
	 }

	 @Override 
	 public final V getValue()
	 {
		 return value;
	 }

	 @Override
	 public final V setValue(V value) 
	 {
		 throw new UnsupportedOperationException();
	 }
}
