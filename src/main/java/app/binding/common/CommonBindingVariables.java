/*
 * Holds a fixed table from the integer ids 0 through 15 to binding variable names. The table is
 * built once when the class initializes and is read through the static variableNames field.
 */
package app.binding.common;

import android.util.SparseArray;

public abstract class CommonBindingVariables {
    static {
        SparseArray<String> __variableNames = new SparseArray<>(16);
        {
            __variableNames.put(0, "_all");
            __variableNames.put(1, "adapter");
            __variableNames.put(2, "background");
            __variableNames.put(3, "checked");
            __variableNames.put(4, "closeEnable");
            __variableNames.put(5, "content");
            __variableNames.put(6, "detail");
            __variableNames.put(7, "empty");
            __variableNames.put(8, "name");
            __variableNames.put(9, "optional");
            __variableNames.put(10, "pawprints");
            __variableNames.put(11, "selected");
            __variableNames.put(12, "src");
            __variableNames.put(13, "thumbnail");
            __variableNames.put(14, "title");
            __variableNames.put(15, "url");
        }
        // This assignment can sit above the field's declaration because Java lets a static
        // initializer write, though not read, a later-declared field by its simple name.
        variableNames = __variableNames;
    }
    public static final SparseArray<String> variableNames;
}
