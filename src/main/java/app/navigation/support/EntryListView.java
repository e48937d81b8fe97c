/*
 * Shows a RegularEntrySet's flat key/value array as a list of immutable entries, building a new
 * entry on each get.
 */
package app.navigation.support;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableList
{
	public final RegularEntrySet map;

	public EntryListView(RegularEntrySet map)
	{
		this.map = map;
	}

	@Override
	public final int size()
	{
		return this.map.entryCount;
	}

	@Override
	public final Object get(int index)
	{
		Preconditions.checkElementIndex(index, this.map.entryCount);

		int offset;
		// Entry index i reads its key from slot 2i and its value from slot 2i+1, so index 2 uses
		// slots 4 and 5. A null in either slot throws.
		Object key = this.map.keyValueArray[offset = index << 1];
		key.getClass();
		Object value = this.map.keyValueArray[offset + 1];
		value.getClass();
		return new AbstractMap.SimpleImmutableEntry<>(key, value);
	}
}
