/*
 * Describes a selection key: its string, whether it is selected, and value-based equality that
 * implementations must redeclare.
 */
package app.model;

public interface SelectionKey
{
	boolean isSelected();
	@Override
	boolean equals(Object key2);
	@Override
	int hashCode();
	String getKey();
}
