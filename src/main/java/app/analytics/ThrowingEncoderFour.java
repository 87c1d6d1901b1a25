/*
 * Singleton encoder whose encode always throws. Loading the class chains two tags into a
 * TypeMarker-keyed map and seals it.
 */
package app.analytics;

import app.fields.Encoder;
import encoding.AnnotationMaps;

import java.util.HashMap;

public final class ThrowingEncoderFour implements Encoder {
    public static final ThrowingEncoderFour INSTANCE = new ThrowingEncoderFour();

    @Override
    public final void encode(Object object, Object context) {
        throw com.alibaba.sdk.android.httpdns.MergedHelpers.noEncodingError(object);
    }

    static {
        // Property maps for the fields tagged 1 and 2.
        HashMap properties = AnnotationMaps.mapOf(TypeMarker.class, new ProtoTag(1));
        // Combines the tag-1 map with tag 2 under the same key.
        properties = AnnotationMaps.mapOf(TypeMarker.class, AnnotationMaps.tag(properties, 2));
        AnnotationMaps.seal(properties);
    }
}
