/*
 * Gives immutable sets the java.util.Set rules for equals and hashCode, built only on the size,
 * containsAll and iterator that subclasses supply.
 */
package app.navigation.support;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends ImmutableCollection implements Set
{
	public transient ImmutableList asListView;

	public AbstractImmutableSet()
	{
	}

	@Override
	public final boolean equals(Object object)
	{
		if (object == this)
		{
			return true;
		}
		else if (object != this && object instanceof Set)
		{
			Set<?> set = (Set<?>)object;

			try
			{
				// If a lookup throws NullPointerException or ClassCastException, the sets count as
				// not equal.
				return this.size() == set.size() && this.containsAll(set);
			}
			catch (NullPointerException | ClassCastException e)
			{
				return false;
			}
		}

		return false;
	}

	@Override
	public final int hashCode()
	{
		int hashCode = 0;
		Iterator<Object> iterator = iterator();

		while (iterator.hasNext())
		{
			Object element = iterator.next();
			// The sum ignores order, a null element adds 0, and int overflow wraps.
			hashCode += element != null ? element.hashCode() : 0;
		}

		return hashCode;
	}
}
