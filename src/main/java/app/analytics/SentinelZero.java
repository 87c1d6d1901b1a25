/*
 * Provides a singleton Encoder that accepts no object at all. Its class initialisation registers
 * one nested ErrorHandler description.
 */
package app.analytics;

import app.encoding.ErrorHandler;
import app.fields.Encoder;
import com.alibaba.sdk.android.httpdns.MergedHelpers;

public final class SentinelZero implements Encoder {
    public static final SentinelZero INSTANCE = new SentinelZero();

    static {
        // Runs once at class initialisation, after INSTANCE exists. It builds the same three-level
        // nesting as SentinelOne: ProtoTag(1) innermost, then withIndex 2 and 3.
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
        // Always throws the value returned by MergedHelpers.noEncodingError(obj). context is ignored.
        throw MergedHelpers.noEncodingError(obj);
    }
}
