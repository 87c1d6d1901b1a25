package com.alibaba.sdk.android.httpdns;

import java.util.HashMap;
import java.util.List;

/**
 * The app's own small helpers that the shrinker merged into one class, which it put in the package
 * com.alibaba.sdk.android.httpdns.a of the shrunk app (the served httpdns library has no such
 * class). A class in that package cannot compile here: the served library's class httpdns.a hides
 * the package httpdns.a, so the class lives one package up and its callers name it there. Callers:
 * the layout-key tables (putTwoLayoutKeys), loops that collect ints (addAndAdvance) and the encoders
 * that accept no value (noEncodingError).
 */
public final class MergedHelpers {
    private MergedHelpers() {
    }

    /**
     * The exception an encoder throws for a value it cannot write; any value, null included.
     */
    public static RuntimeException noEncodingError(Object value) {
        return new ClassCastException("No encoding for " + (value == null ? "null" : value.getClass().getName()));
    }

    /**
     * Registers two layout keys with their layout ids.
     */
    public static void putTwoLayoutKeys(String firstKey, String secondKey, int firstId, int secondId, HashMap map) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }

    /**
     * Adds value to list and returns the loop index advanced by step.
     */
    public static int addAndAdvance(int value, List list, int index, int step) {
        list.add(value);
        return index + step;
    }
}
