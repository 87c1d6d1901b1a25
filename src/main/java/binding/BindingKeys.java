/*
 * Holds a static table from small integer keys 0 to 15 to property-name strings, filled once when
 * the class loads; key 0 maps to "_all" and the others follow in alphabetical order of their
 * names.
 */
package binding;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keys;

    static {
        // Initial capacity 16 matches the sixteen entries put below, keys 0 through 15.
        SparseArray sparseArray = new SparseArray(16);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "adapter");
        sparseArray.put(2, "background");
        sparseArray.put(3, "checked");
        sparseArray.put(4, "closeEnable");
        sparseArray.put(5, "content");
        sparseArray.put(6, "detail");
        sparseArray.put(7, "empty");
        sparseArray.put(8, "name");
        sparseArray.put(9, "optional");
        sparseArray.put(10, "pawprints");
        sparseArray.put(11, "selected");
        sparseArray.put(12, "src");
        sparseArray.put(13, "thumbnail");
        sparseArray.put(14, "title");
        sparseArray.put(15, "url");
    }
}
