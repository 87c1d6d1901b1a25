/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework.tools;

/**
 * Text helpers of the SDK.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /**
     * True for null or a text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
