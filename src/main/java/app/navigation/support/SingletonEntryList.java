/*
 * One-element list view into a shared flat array, where offset chooses which of the first two
 * slots is exposed.
 */
package app.navigation.support;

public final class SingletonEntryList extends ImmutableList
{
	public final transient Object[] elements;
	public final transient int offset;
	public final transient int length;

	public SingletonEntryList(int offset, Object[] castOrCopiedEntries)
	{
		this.elements = castOrCopiedEntries;
		this.offset = offset;
		this.length = 1;
	}

	@Override
	public final Object get(int index)
	{
		Preconditions.checkElementIndex(index, this.length);

		// Index i reads slot 2i plus offset. With length 1, only index 0 is in range, so offset 1
		// reads slot 1. A null slot throws from getClass().
		Object result = this.elements[(index << 1) + this.offset];
		result.getClass();
		return result;
	}

	@Override
	public final int size()
	{
		return this.length;
	}
}
