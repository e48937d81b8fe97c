package K1;

import java.io.IOException;

/**
 * Byte reader of an image header parser: skip d, 16-bit r, 8-bit j, and u to fill a buffer.
 */
public interface l_2 {
    long d(long count) throws IOException;

    int r() throws IOException;

    short j() throws IOException;

    int u(int byteCount, byte[] buffer) throws IOException;
}
