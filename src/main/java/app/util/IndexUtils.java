package app.util;

import java.util.List;

/**
 * Index helpers for lists.
 */
public final class IndexUtils {
    private IndexUtils() {
    }

    /** Index of the last element; -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
