package app.analytics;

import java.util.Arrays;
import java.util.Objects;

/**
 * Content comparison for the array and list fields of value classes.
 */
public abstract class ArrayUtils {

    /** Element-wise equality; two nulls are equal. */
    public static boolean contentEquals(Object[] first, Object[] second) {
        return Arrays.deepEquals(first, second);
    }

    public static boolean isEqual(Object[] first, Object[] second) {
        return Arrays.deepEquals(first, second);
    }

    /** Equality of two arrays or two lists, by content. */
    public static boolean listEquals(Object first, Object second) {
        if (first instanceof Object[] && second instanceof Object[]) {
            return Arrays.deepEquals((Object[]) first, (Object[]) second);
        }
        return Objects.equals(first, second);
    }
}
