/*
 * Every read throws IOException, so an implementation can report a truncated stream by throwing,
 * e.g. EndOfFileException.
 */
package graphics;

import java.io.IOException;

/**
 * Byte reader of an image header parser: skip, 16-bit and 8-bit reads, and read to fill a buffer.
 */
public interface HeaderReader {
    long skip(long count) throws IOException;

    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;
}
