package app.fields;

import java.io.IOException;

/**
 * Writes one value through the given context (a ValueWriter or PrimitiveWriter).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
