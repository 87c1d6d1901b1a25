package app.encoding;

import app.analytics.ProtoTag;
import app.handler.ComponentHost;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the property maps of field descriptors: annotation type to annotation instance.
 */
public abstract class ErrorHandler {

    /** A new property map holding one property. */
    public static HashMap forType(Class type, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(type, annotation);
        return properties;
    }

    public static HashMap annotate(Class type, Object annotation) {
        return forType(type, annotation);
    }

    /** The TypeMarker tag property for the next field (the previous field's map is finished). */
    public static Object withIndex(Map previous, int tag) {
        return new ProtoTag(tag);
    }

    /** The ConfigService tag property for the next field. */
    public static Object tagged(Map previous, int tag) {
        return new ComponentHost(tag);
    }

    /** A read-only copy of the map. */
    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map build(Map properties) {
        return register(properties);
    }
}
