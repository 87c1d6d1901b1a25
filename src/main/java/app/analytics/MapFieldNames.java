package app.analytics;

import app.fields.FieldDescriptor;

/**
 * Field descriptors of a map entry as it is written: its key, then its value.
 */
public final class MapFieldNames {
    public static final FieldDescriptor entryKey = FieldDescriptor.ofName("key");
    public static final FieldDescriptor entryValue = FieldDescriptor.ofName("value");

    private MapFieldNames() {
    }
}
