package lists;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The element {@code fromEnd} places from the end: 1 gives the last element, 2 the one
     * before it. The list must hold at least {@code fromEnd} elements.
     */
    public static Object getItemAt(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }
}
