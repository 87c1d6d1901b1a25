/*
 * Encoder whose behaviour is chosen by kind. Kind 0 writes a map entry's key and value as two
 * fields, and every other kind throws.
 */
package app.analytics;

import app.fields.Encoder;
import app.fields.EncoderNotFoundException;
import app.fields.ValueWriter;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public final int kind;
    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        switch (kind) {
            case 0: {
                // The casts throw if object is not a Map.Entry or context is not a ValueWriter.
                Map.Entry entry = (Map.Entry)object;
                ValueWriter writer = (ValueWriter) context;
                Object key = entry.getKey();
                writer.encodeValue(MapFieldNames.entryKey, key);

                Object value = entry.getValue();
                writer.encodeValue(MapFieldNames.entryValue, value);
                return;
            }
            default: {
                // getCanonicalName can be null, which String.valueOf prints as "null".
                throw new EncoderNotFoundException("Couldn't find encoder for type " + String.valueOf(object.getClass().getCanonicalName()));
            }
        }
    }
}
