/*
 * A checked IOException with a fixed message, so header readers can report a truncated stream.
 */
package graphics;

import java.io.IOException;

/**
 * Thrown by an image header reader at the end of its stream.
 */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
