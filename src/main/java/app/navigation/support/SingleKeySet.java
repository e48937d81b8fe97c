/*
 * Key set of an ImmutableMap that reports size 1. Membership goes to map lookups, while copying
 * and iteration read the given SingletonEntryList.
 */
package app.navigation.support;

import java.util.Iterator;
import app.util.ImmutableMap;

public final class SingleKeySet extends AbstractImmutableSet
{
	public final transient ImmutableMap map;
	public final transient SingletonEntryList keyList;

	public SingleKeySet(ImmutableMap map, SingletonEntryList keyList)
	{
		this.map = map;
		this.keyList = keyList;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		return this.keyList.copyIntoArray(dst);
	}

	@Override
	public final boolean contains(Object o)
	{
		// Any key the map maps to a non-null value counts as present.
		return this.map.get(o) != null;
	}

	@Override
	public final Iterator iterator()
	{
		return this.keyList.listIterator(0);
	}

	@Override
	public final int size()
	{
		// The backing map always holds exactly one entry.
		this.map.getClass();
		return 1;
	}
}
