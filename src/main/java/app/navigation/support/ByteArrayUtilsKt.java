/*
 * Bounds helpers for byte arrays. regionMatches compares byteCount bytes from two offsets without
 * checking ranges and returns true when byteCount is 0.
 */
package app.navigation.support;

public abstract class ByteArrayUtilsKt {
    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is, and size - offset avoids overflowing offset +
        // byteCount. Example: size 10, offset 4 passes for count 6 and throws for count 7.
        if ((offset | byteCount) >= 0 && offset <= size && size - offset >= byteCount) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }
}
