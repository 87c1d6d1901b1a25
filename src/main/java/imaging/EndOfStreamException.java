package imaging;

import java.io.IOException;

/**
 * Thrown by a ByteReader when its source ends before the requested bytes were read.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
