/*
 * Holds a fixed table from data-binding property ids to their property names, built once when the
 * class loads; id 0 maps to "_all".
 */
package app.binding5;

import android.util.SparseArray;

public abstract class BindingNames {
    public static final SparseArray<String> bindingNames;

    static {
        // The initial capacity of 16 matches the sixteen entries, keys 0 to 15 in ascending order,
        // so filling the table never grows the array.
        bindingNames = new SparseArray(16);
        bindingNames.put(0, "_all");
        bindingNames.put(1, "adapter");
        bindingNames.put(2, "background");
        bindingNames.put(3, "checked");
        bindingNames.put(4, "closeEnable");
        bindingNames.put(5, "content");
        bindingNames.put(6, "detail");
        bindingNames.put(7, "empty");
        bindingNames.put(8, "name");
        bindingNames.put(9, "optional");
        bindingNames.put(10, "pawprints");
        bindingNames.put(11, "selected");
        bindingNames.put(12, "src");
        bindingNames.put(13, "thumbnail");
        bindingNames.put(14, "title");
        bindingNames.put(15, "url");
    }
}
