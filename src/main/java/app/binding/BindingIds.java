/*
 * Maps the integer binding ids 0 through 18 to their property name strings, filled once in a
 * static initializer so that looking up an id returns its name.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingIds {
    /**
     * The capacity of 19 equals the number of entries put below, so the array never has to grow.
     */
    public static final SparseArray nameKeys = new SparseArray(19);

    static {
        nameKeys.put(0, "_all");
        nameKeys.put(1, "adapter");
        nameKeys.put(2, "background");
        nameKeys.put(3, "checked");
        nameKeys.put(4, "closeEnable");
        nameKeys.put(5, "content");
        nameKeys.put(6, "detail");
        nameKeys.put(7, "empty");
        nameKeys.put(8, "icon");
        nameKeys.put(9, "name");
        nameKeys.put(10, "optional");
        nameKeys.put(11, "pawprints");
        nameKeys.put(12, "petAvatar");
        nameKeys.put(13, "petName");
        nameKeys.put(14, "selected");
        nameKeys.put(15, "src");
        nameKeys.put(16, "thumbnail");
        nameKeys.put(17, "title");
        nameKeys.put(18, "url");
    }
}
