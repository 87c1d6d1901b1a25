/*
 * Singleton encoder that cannot encode anything, because every call to encode throws. Its static
 * block builds a property map keyed by TypeMarker through a chain of AnnotationMaps calls. It then
 * wraps a copy of that map in an unmodifiable view.
 */
package app.analytics;

import app.fields.Encoder;
import encoding.AnnotationMaps;

import java.util.Collections;
import java.util.HashMap;

public final class ThrowingEncoderEight implements Encoder {
    /**
     * Shared instance; the class holds no state.
     */
    public static final ThrowingEncoderEight INSTANCE = new ThrowingEncoderEight();

    @Override
    public final void encode(Object object, Object context) {
        // Throws whatever MergedHelpers.noEncodingError builds for the object, so encode never
        // returns normally.
        throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(object);
    }

    static {
        // Property maps for the fields tagged 1 to 11.
        HashMap properties = AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1));
        // Each step passes the previous map and the next tag number to AnnotationMaps.tag, then
        // stores the result under TypeMarker.class again.
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 2));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 3));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 4));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 5));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 6));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 7));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 8));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 9));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 10));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 11));
        // The copy is taken from the final map, after tag 11.
        Collections.unmodifiableMap(new HashMap(properties));
    }
}
