/*
 * Gives any subclass the Map.Entry contracts: equality against any Map.Entry implementation, key
 * hash XOR value hash, and key=value text, with nulls handled by Objects.
 */
package app.data;

import java.util.Map;
import java.util.Objects;

/**
 * Map.Entry equality, hash and text from getKey and getValue.
 */
public abstract class BaseEntry<K, V> implements Map.Entry<K, V>
{
	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof Map.Entry)) return false;
		Map.Entry<?, ?> that = (Map.Entry<?, ?>) o;
		return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
	}

	@Override
	public String toString()
	{
		return getKey() + "=" + getValue();
	}
}
