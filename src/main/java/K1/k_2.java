package K1;

import java.io.IOException;

/**
 * Thrown by an image header reader at the end of its stream.
 */
public final class k_2 extends IOException {
    public k_2() {
        super("Unexpectedly reached end of a file");
    }
}
