/*
 * Holds a static lookup table from integer data-binding keys to the names of bindable properties.
 * The table is filled once, when the class is first loaded, and is not changed afterwards.
 */
package app.databinding.lookup;

import android.util.SparseArray;

public abstract class BindingKeyNames {
    /**
     * The capacity of 53 matches the 53 keys, 0 through 52, so the table never grows while it is
     * being filled. SparseArray keeps its keys sorted and finds them by binary search. A key with
     * no entry returns null from get. The raw type means callers must cast each value to String.
     */
    public static final SparseArray keyNames = new SparseArray(53);

    static {
        // Key 0 maps to the special name "_all" rather than to a single property.
        keyNames.put(0, "_all");
        keyNames.put(1, "adapter");
        keyNames.put(2, "agreed");
        keyNames.put(3, "background");
        keyNames.put(4, "calorie");
        keyNames.put(5, "checked");
        keyNames.put(6, "closeEnable");
        keyNames.put(7, "confirmPassword");
        keyNames.put(8, "confirmUserName");
        keyNames.put(9, "content");
        keyNames.put(10, "date");
        keyNames.put(11, "detail");
        keyNames.put(12, "distance");
        keyNames.put(13, "distanceStr");
        keyNames.put(14, "empty");
        keyNames.put(15, "id");
        keyNames.put(16, "image");
        keyNames.put(17, "name");
        keyNames.put(18, "newPassword");
        keyNames.put(19, "nickName");
        keyNames.put(20, "notes");
        keyNames.put(21, "oldPassword");
        keyNames.put(22, "optional");
        keyNames.put(23, "passTime");
        keyNames.put(24, "password");
        keyNames.put(25, "pawprints");
        keyNames.put(26, "peeCount");
        keyNames.put(27, "petAvatar");
        keyNames.put(28, "pets");
        keyNames.put(29, "poopCount");
        keyNames.put(30, "progress");
        keyNames.put(31, "progressText");
        keyNames.put(32, "rankNo");
        keyNames.put(33, "result");
        keyNames.put(34, "selected");
        keyNames.put(35, "showDivider");
        keyNames.put(36, "src");
        keyNames.put(37, "startTime");
        keyNames.put(38, "state");
        keyNames.put(39, "thumbnail");
        keyNames.put(40, "time");
        keyNames.put(41, "title");
        keyNames.put(42, "url");
        keyNames.put(43, "userName");
        keyNames.put(44, "verificationCode");
        keyNames.put(45, "walkMessages");
        keyNames.put(46, "walkTargetProgress");
        keyNames.put(47, "walkingGPSPoints");
        keyNames.put(48, "walkingTarget");
        keyNames.put(49, "walkingTargetColor");
        keyNames.put(50, "walkingTargetEndIcon");
        keyNames.put(51, "walkingTargetName");
        keyNames.put(52, "walkingTargetStartIcon");
    }
}
