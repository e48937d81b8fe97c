/*
 * Entry set of an ImmutableMap over a flat array laid out as key, value, key, value. Membership
 * asks the map, while copying and iteration go through an EntryListView made on first use and kept
 * in asListView.
 */
package app.navigation.support;

import java.util.Iterator;
import java.util.Map;
import app.util.ImmutableMap;

public final class RegularEntrySet extends AbstractImmutableSet
{
	public final transient ImmutableMap map;
	public final transient Object[] keyValueArray;
	public final transient int entryCount;

	public RegularEntrySet(ImmutableMap map, Object[] castOrCopiedEntries)
	{
		this.map = map;
		this.keyValueArray = castOrCopiedEntries;
		// Set to 1 here, so size, EntryListView.get and iteration reach only slots 0 and 1.
		this.entryCount = 1;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		if (this.asListView == null)
		{
			this.asListView = new EntryListView(this);
		}

		return this.asListView.copyIntoArray(dst);
	}

	@Override
	public final boolean contains(Object o)
	{
		if (o instanceof Map.Entry<?, ?>)
		{
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>)o;
			Object key = entry.getKey();
			Object value = entry.getValue();

			// Only a Map.Entry whose non-null value equals map.get(key) is contained; a null value
			// never matches.
			return value != null && value.equals(this.map.get(key));
		}

		return false;
	}

	@Override
	public final Iterator iterator()
	{
		// The view is built on first use and then shared by copyIntoArray and iterator.
		if (this.asListView == null)
		{
			this.asListView = new EntryListView(this);
		}

		return this.asListView.listIterator(0);
	}

	@Override
	public final int size()
	{
		return this.entryCount;
	}
}
