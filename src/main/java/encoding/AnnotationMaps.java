package encoding;

import app.analytics.ProtoTag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of field descriptors: annotation type to annotation instance.
 */
public abstract class AnnotationMaps {

    /** A new property map holding one property. */
    public static HashMap mapOf(Class type, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(type, annotation);
        return properties;
    }

    /** The tag property for the next field, numbered tag (the previous field's map is finished). */
    public static Object tag(Map previous, int tag) {
        return new ProtoTag(tag);
    }

    /** A read-only copy of the map. */
    public static Map seal(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map toPropertyMap(Map properties) {
        return seal(properties);
    }
}
