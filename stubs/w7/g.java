/*
 * Plain stand-in for the helpers of Tencent's JCE (TAF) codec bundled with the Tencent open SDK, which
 * no registry serves. Written from the app's callers (app.transfer.protocol.*); only what they use.
 */
package w7;

import java.util.Objects;

/**
 * Field comparisons used by the structs' equals.
 */
public final class g {
    private g() {
    }

    /** Null-safe equality; arrays compare by content. */
    public static boolean d(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}
