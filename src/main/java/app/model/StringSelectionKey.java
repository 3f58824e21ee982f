/*
 * Wraps a non-null String as a SelectionKey whose equality, hash and text all come from that
 * string, so keys built from equal strings are interchangeable in hash-based collections.
 * isSelected always returns false.
 */
package app.model;

import java.util.Objects;

public final class StringSelectionKey implements SelectionKey
{
	public final String value;

	public StringSelectionKey(String value)
	{
		// A null string throws NullPointerException here, so equals and hashCode never need null
		// checks.
		this.value = Objects.requireNonNull(value);
	}

	@Override
	public final boolean isSelected() {
		return false;
	}

	@Override
	public final String getKey()
	{
		return value;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		else if (obj instanceof StringSelectionKey)
		{
			final StringSelectionKey that = (StringSelectionKey) obj;
			return this.value.equals(that.value);
		}
		else
		{
			// A plain String or another SelectionKey type with the same text compares unequal.
			return false;
		}
	}

	@Override
	public final int hashCode()
	{
		return value.hashCode();
	}

	@Override
	public final String toString()
	{
		return value;
	}
}
