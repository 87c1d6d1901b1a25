/*
 * Provides a singleton Encoder that accepts no object at all. Its class initialisation registers
 * one nested ErrorHandler description, deeper than SentinelOne's.
 */
package app.analytics;

import app.encoding.ErrorHandler;
import app.fields.Encoder;
import com.alibaba.sdk.android.httpdns.MergedHelpers;

public final class SentinelThree implements Encoder {
    public static final SentinelThree INSTANCE = new SentinelThree();

    static {
        // Runs once at class initialisation, after INSTANCE has been constructed. It nests five
        // forType(TypeMarker.class, ...) levels; the innermost wraps new ProtoTag(1), and
        // withIndex adds 2, 3, 4 and then 5 from the inside out.
        ErrorHandler.register(
            ErrorHandler.forType(TypeMarker.class,
                ErrorHandler.withIndex(
                    ErrorHandler.forType(TypeMarker.class,
                        ErrorHandler.withIndex(
                            ErrorHandler.forType(TypeMarker.class,
                                ErrorHandler.withIndex(
                                    ErrorHandler.forType(TypeMarker.class,
                                        ErrorHandler.withIndex(
                                            ErrorHandler.forType(TypeMarker.class,
                                                new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Always throws the value returned by MergedHelpers.noEncodingError(obj). context is ignored.
        throw MergedHelpers.noEncodingError(obj);
    }
}
