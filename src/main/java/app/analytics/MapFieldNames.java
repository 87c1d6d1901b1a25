package app.analytics;

import app.fields.FieldDescriptor;
import encoding.AnnotationMaps;

/**
 * Field descriptors of a map entry as it is written: its key (field 1), then its value (field 2),
 * as protobuf writes map entries.
 */
public final class MapFieldNames {
    public static final FieldDescriptor entryKey =
            new FieldDescriptor("key", AnnotationMaps.seal(AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1))));
    public static final FieldDescriptor entryValue =
            new FieldDescriptor("value", AnnotationMaps.seal(AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(2))));

    private MapFieldNames() {
    }
}
