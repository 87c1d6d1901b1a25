/*
 * Pairs a field name with a property map, and uses both parts for equality, hashing and the string
 * form. Two descriptors with the same name and equal maps are therefore interchangeable as map
 * keys or set members.
 */
package app.fields;

import java.util.Collections;
import java.util.Map;

import app.db.query.EventLoader;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map map) {
        this.name = name;
        this.properties = map;
    }

    public static EventLoader create(String str) {
        return new EventLoader(str);
    }

    /**
     * The empty map means a descriptor made this way equals another only if that one also has an
     * empty map.
     */
    public static FieldDescriptor ofName(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        String otherName = fieldDescriptor.name;
        // A null name or properties map on this instance throws NullPointerException here.
        return this.name.equals(otherName) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 plus the map hash stays consistent with equals, since both parts
        // feed each.
        int hashCode = this.name.hashCode() * 31;
        return this.properties.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, so keys do not appear in the output.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
