/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.gdt.base.utils;

/**
 * Reads typed values out of value sets.
 */
public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /**
     * The value as type, or the fallback when it is null or of another type.
     */
    public static <T> T objectValue(Object value, Class<T> type, T fallback) {
        if (value != null && type.isInstance(value)) {
            return type.cast(value);
        }
        return fallback;
    }

    /**
     * The neutral answer of the asked result type: false, zero, or null for object types.
     */
    public static Object checkClassType(Class type) {
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == Integer.class || type == int.class) {
            return 0;
        }
        if (type == Long.class || type == long.class) {
            return 0L;
        }
        if (type == Double.class || type == double.class) {
            return 0.0d;
        }
        if (type == Float.class || type == float.class) {
            return 0.0f;
        }
        return null;
    }
}
