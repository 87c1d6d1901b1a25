/*
 * Sorts a list in natural order, skipping the call when it holds fewer than two elements.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
