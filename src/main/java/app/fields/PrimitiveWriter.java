/*
 * Chainable writer for boolean and string values, each call returning a writer.
 */
package app.fields;

import java.io.IOException;

public interface PrimitiveWriter {
    PrimitiveWriter writeBoolean(boolean z) throws IOException;

    PrimitiveWriter writeString(String str) throws IOException;
}
