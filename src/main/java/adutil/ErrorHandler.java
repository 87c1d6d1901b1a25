package adutil;

import android.util.SparseArray;

/**
 * Fills the header of a mediation callback event: the event code and the result type, each under
 * the key the mediation layer reads it from.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void putCallbackHeader(int code, SparseArray<Object> event, int codeKey, int typeKey, Class<?> resultType) {
        event.put(codeKey, code);
        event.put(typeKey, resultType);
    }
}
