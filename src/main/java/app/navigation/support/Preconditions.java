/*
 * Bounds check for element indexes: the index comes back unchanged when valid, so a caller can
 * check and use it in one expression.
 */
package app.navigation.support;

/**
 * Argument checks of the immutable collections here.
 */
public abstract class Preconditions {
    /**
     * Throws IndexOutOfBoundsException unless index lies in 0 to size minus one.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // With size 0 every index fails. For example, index 3 with size 3 throws with "must be
            // in 0..2".
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }
}
