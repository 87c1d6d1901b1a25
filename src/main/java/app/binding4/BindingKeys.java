/*
 * Maps integer binding property ids to their property-name strings in a single static table,
 * filled once when the class loads, so an id can be looked up to its name.
 */
package app.binding4;

import android.util.SparseArray;

public abstract class BindingKeys {

    /**
     * Keys run from 0 to 15 with no gaps, which matches the initial capacity of 16; id 0 holds the
     * "_all" entry.
     */
    public static final SparseArray propertyNames = new SparseArray<>(16);

    static {
        propertyNames.put(0, "_all");
        propertyNames.put(1, "adapter");
        propertyNames.put(2, "background");
        propertyNames.put(3, "checked");
        propertyNames.put(4, "closeEnable");
        propertyNames.put(5, "content");
        propertyNames.put(6, "detail");
        propertyNames.put(7, "empty");
        propertyNames.put(8, "name");
        propertyNames.put(9, "optional");
        propertyNames.put(10, "pawprints");
        propertyNames.put(11, "selected");
        propertyNames.put(12, "src");
        propertyNames.put(13, "thumbnail");
        propertyNames.put(14, "title");
        propertyNames.put(15, "url");
    }
}
