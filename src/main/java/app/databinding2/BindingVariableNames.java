/*
 * Builds a static lookup from the consecutive integer keys 0 through 38 to string names. It is
 * filled once, in the static initializer, when the class is first loaded.
 */
package app.databinding2;

import android.util.SparseArray;

public abstract class BindingVariableNames {

    /**
     * Sized to 39, which equals the 39 entries put below, so the array never has to grow. As a raw
     * SparseArray, get returns Object, so callers must cast.
     */
    public static final SparseArray keys = new SparseArray(39);

    static {
        // Key 0 is the only name that starts with an underscore. The other names follow in
        // alphabetical order, with keys rising by one.
        keys.put(0, "_all");
        keys.put(1, "actionText");
        keys.put(2, "adapter");
        keys.put(3, "background");
        keys.put(4, "cacheFile");
        keys.put(5, "canAdjust");
        keys.put(6, "checked");
        keys.put(7, "closeEnable");
        keys.put(8, "content");
        keys.put(9, "count");
        keys.put(10, "countTipText");
        keys.put(11, "cropOffset");
        keys.put(12, "cropRect");
        keys.put(13, "detail");
        keys.put(14, "editImage");
        keys.put(15, "editText");
        keys.put(16, "empty");
        keys.put(17, "filter");
        keys.put(18, "filterName");
        keys.put(19, "filterProgress");
        keys.put(20, "imageAdapter");
        keys.put(21, "imageCount");
        keys.put(22, "mixedImage");
        keys.put(23, "name");
        keys.put(24, "optional");
        keys.put(25, "pawprints");
        keys.put(26, "result");
        keys.put(27, "rotatedBy");
        keys.put(28, "rotatedDegree");
        keys.put(29, "selected");
        keys.put(30, "src");
        keys.put(31, "stickers");
        keys.put(32, "textColor");
        keys.put(33, "thumbnail");
        keys.put(34, "title");
        keys.put(35, "tmpFilterBitmap");
        keys.put(36, "uri");
        keys.put(37, "url");
        keys.put(38, "waitingTip");
    }
}
