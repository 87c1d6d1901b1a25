/*
 * Singleton encoder that rejects every object, because encode always throws. Loading the class
 * builds a four-tag property map keyed by TypeMarker and seals it.
 */
package app.analytics;

import app.fields.Encoder;
import encoding.AnnotationMaps;

import java.util.HashMap;

public final class ThrowingEncoderThree implements Encoder {
    public static final ThrowingEncoderThree INSTANCE = new ThrowingEncoderThree();

    @Override
    public final void encode(Object object, Object context) {
        // Throws the error MergedHelpers.noEncodingError builds, so encode never returns.
        throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(object);
    }

    static {
        // Property maps for the fields tagged 1 to 4.
        HashMap properties = AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1));
        // Each line feeds the previous map and the next tag number, up to 4, into
        // AnnotationMaps.tag.
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 2));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 3));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 4));
        AnnotationMaps.seal(properties);
    }
}
