package errors;

import android.util.SparseArray;

/**
 * Fills the event array that ad adapters hand to the mediation callback: the event code under
 * codeKey and the result type under typeKey.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void putEvent(int code, SparseArray result, int codeKey, int typeKey, Class<?> type) {
        result.put(codeKey, code);
        result.put(typeKey, type);
    }
}
