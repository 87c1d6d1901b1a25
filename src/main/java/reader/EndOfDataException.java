package reader;

import java.io.IOException;

/**
 * Thrown by a byte reader when no more data is left.
 */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("No more data to read");
    }
}
