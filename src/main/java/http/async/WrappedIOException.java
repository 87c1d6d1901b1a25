/*
 * Unchecked wrapper for an IOException; cause and lastException both start as that exception, and
 * only lastException can be reassigned later.
 */
package http.async;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;

    public IOException lastException;


    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;

        lastException = cause;
    }

}
