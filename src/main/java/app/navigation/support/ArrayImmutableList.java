/*
 * Immutable list that reads the first length slots of the array it was given, starting at index 0,
 * without copying it.
 */
package app.navigation.support;

public final class ArrayImmutableList extends ImmutableList
{
	public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);

	public final transient Object[] elements;
	/**
	 * Slots at or past length are never read, so the array may be longer than the list.
	 */
	public final transient int length;

	public ArrayImmutableList(int length, Object[] elements)
	{
		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		// Copies exactly length elements to the start of dst and returns that count.
		System.arraycopy(this.elements, 0, dst, 0, this.length);
		return this.length;
	}

	@Override
	public final int internalLength()
	{
		return this.length;
	}

	@Override
	public final Object get(int index)
	{
		Preconditions.checkElementIndex(index, this.length);

		Object result = this.elements[index];
		// getClass() throws NullPointerException on a null slot, so get never returns null.
		result.getClass();
		return result;
	}

	@Override
	public final int offset()
	{
		return 0;
	}

	@Override
	public final Object[] internalArray()
	{
		return this.elements;
	}

	@Override
	public final int size()
	{
		return this.length;
	}
}
