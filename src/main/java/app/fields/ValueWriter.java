/*
 * Chainable writer that encodes a long or any object under a field descriptor.
 */
package app.fields;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter encodeLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    ValueWriter encodeValue(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
