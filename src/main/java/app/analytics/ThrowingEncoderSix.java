/*
 * Singleton encoder whose encode always throws. Loading the class chains three tags into a
 * property map keyed by TypeMarker and seals it.
 */
package app.analytics;

import app.fields.Encoder;
import encoding.AnnotationMaps;

import java.util.HashMap;

public final class ThrowingEncoderSix implements Encoder {
    public static final ThrowingEncoderSix INSTANCE = new ThrowingEncoderSix();

    @Override
    public final void encode(Object object, Object context) {
        // Throws the error built for the object, so nothing is ever written.
        throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(object);
    }

    static {
        // Property maps for the fields tagged 1 to 3.
        HashMap properties = AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1));
        // Each step adds the next tag to the previous map.
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 2));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 3));
        AnnotationMaps.seal(properties);
    }
}
