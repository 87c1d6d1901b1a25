/*
 * Singleton encoder that writes one field, errorCode, from a ResponseHolder to a ValueWriter. The
 * field's descriptor is built once, when the class loads.
 */
package app.analytics;

import app.fields.Encoder;
import app.fields.FieldDescriptor;
import app.fields.ValueWriter;
import encoding.AnnotationMaps;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Encoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    public static final FieldDescriptor errorCodeField;

    static {
        // The descriptor carries tag 1 under the TypeMarker key.
        HashMap properties = AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1));
        errorCodeField = new FieldDescriptor("errorCode", AnnotationMaps.toPropertyMap(properties));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Both casts throw if the caller passes other types.
        ResponseHolder holder = (ResponseHolder)object;
        ValueWriter writer = (ValueWriter) context;
        writer.encodeValue(ErrorCodeEncoder.errorCodeField, holder.errorCode);
    }
}
