/*
 * IOException variants for a flat byte array that runs out of space, with or without detail text,
 * plus a message-only form and a form that adds a status code.
 */
package app.netstats;

import java.io.IOException;

public final class OutputSpaceException extends IOException {
    public OutputSpaceException(String str, IndexOutOfBoundsException indexOutOfBoundsException) {
        // The detail text follows the fixed message after a colon and a space, and the index error
        // is kept as the cause.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(str), indexOutOfBoundsException);
    }

    public OutputSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public OutputSpaceException(String str, int i, IOException iOException) {
        super(androidx.datastore.preferences.core.AppHelpers.concatWithInt(i, str, ", status code: "), iOException);
    }

    public OutputSpaceException(String str) {
        super(str);
    }
}
