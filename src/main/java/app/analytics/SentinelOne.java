/*
 * Provides a singleton Encoder that accepts no object at all. Its class initialisation registers
 * one nested ErrorHandler description.
 */
package app.analytics;

import app.encoding.ErrorHandler;
import app.fields.Encoder;
import com.alibaba.sdk.android.httpdns.MergedHelpers;

public final class SentinelOne implements Encoder {
    public static final SentinelOne INSTANCE = new SentinelOne();

    static {
        // Runs once at class initialisation, after INSTANCE exists. It nests three
        // forType(TypeMarker.class, ...) levels around new ProtoTag(1), with withIndex adding 2
        // and then 3 from the inside out.
        ErrorHandler.register(
            ErrorHandler.forType(TypeMarker.class,
                ErrorHandler.withIndex(
                    ErrorHandler.forType(TypeMarker.class,
                        ErrorHandler.withIndex(
                            ErrorHandler.forType(TypeMarker.class,
                                new ProtoTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Always throws the value returned by MergedHelpers.noEncodingError(obj). context is never read.
        throw MergedHelpers.noEncodingError(obj);
    }
}
