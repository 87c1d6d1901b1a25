/*
 * Singleton encoder with no way to encode, because encode always throws. Loading the class builds
 * a six-tag property map keyed by TypeMarker and passes it to AnnotationMaps.seal.
 */
package app.analytics;

import app.fields.Encoder;
import encoding.AnnotationMaps;

import java.util.HashMap;

public final class ThrowingEncoderNine implements Encoder {
    public static final ThrowingEncoderNine INSTANCE = new ThrowingEncoderNine();

    @Override
    public final void encode(Object object, Object context) {
        // Throws whatever MergedHelpers.noEncodingError returns for the object, so encode never
        // completes normally.
        throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(object);
    }

    static {
        // Property maps for the fields tagged 1 to 6.
        HashMap properties = AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1));
        // Each line wraps the previous map with the next tag number, from 2 up to 6.
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 2));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 3));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 4));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 5));
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 6));
        AnnotationMaps.seal(properties);
    }
}
