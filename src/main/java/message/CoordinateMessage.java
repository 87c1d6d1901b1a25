/*
 * Holds a latitude and longitude pair, read through two getters, with one shared default instance
 * created when the class loads. Its m method dispatches on a code: it returns or records an
 * initialization flag, supplies a field description, a new empty instance, a MessageBuilder, or
 * the default instance.
 */
package message;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

import proto.MessageBuilder;

public final class CoordinateMessage extends h0_2 implements B0_2 {
    private static final CoordinateMessage DEFAULT_INSTANCE;
    private int bitField0;
    private double latitude;
    private double longitude;
    /**
     * 2 means the flag is not yet decided; the default branch of m sets it to 1 when other is
     * non-null and to 0 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final Object m(int method, h0_2 other) {
        // Cases are offset by one: method 1 hits case 0 and returns the flag, method 6 hits case 5
        // and returns the default, and method 2 falls to the default branch.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] objects = {"", "", ""};
                return new I0(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CoordinateMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        // The default instance is built once here, so getDefaultInstance always returns this same
        // object.
        CoordinateMessage coordinateMessage = new CoordinateMessage();
        DEFAULT_INSTANCE = coordinateMessage;
        h0_2.h(CoordinateMessage.class, coordinateMessage);
    }

    public static CoordinateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
