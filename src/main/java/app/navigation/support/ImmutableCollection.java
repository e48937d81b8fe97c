/*
 * Gives subclasses a default element copy that walks the iterator, plus array accessors that
 * report no backing array.
 */
package app.navigation.support;

import java.util.AbstractCollection;

/**
 * Base of the immutable collections here. copyIntoArray writes the elements into dst from index 0
 * and returns how many it wrote; the array-backed ones also expose their array, offset and length.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    public int copyIntoArray(Object[] dst) {
        int count = 0;
        for (Object element : this) {
            // dst must have at least size() slots, or this write throws
            // ArrayIndexOutOfBoundsException; slots past count keep their old contents.
            dst[count++] = element;
        }
        return count;
    }

    public Object[] internalArray() {
        // null means there is no backing array; internalLength and offset then throw.
        return null;
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public int offset() {
        throw new UnsupportedOperationException();
    }
}
