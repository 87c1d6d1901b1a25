/*
 * Maps integer binding ids to property names in a SparseArray that is filled once, when the class
 * is first loaded. Ids run from 0 to 52 with no gaps. After "_all" at id 0, the names follow in
 * case-sensitive character order, which is why "walkTargetProgress" comes before
 * "walkingGPSPoints". Code that needs the name for an id looks it up here with KEYS.get(id).
 */
package data.binding;

import android.util.SparseArray;

public abstract class BindingVariables {
    /**
     * The initial capacity of 53 equals the number of entries (ids 0 through 52), so the array
     * never has to grow while the static block runs.
     */
    public static final SparseArray KEYS = new SparseArray(53);

    static {
        // A new name must keep its id unique. Reusing a key with put replaces the earlier name
        // rather than adding a second entry.
        KEYS.put(0, "_all");
        KEYS.put(1, "adapter");
        KEYS.put(2, "agreed");
        KEYS.put(3, "background");
        KEYS.put(4, "calorie");
        KEYS.put(5, "checked");
        KEYS.put(6, "closeEnable");
        KEYS.put(7, "confirmPassword");
        KEYS.put(8, "confirmUserName");
        KEYS.put(9, "content");
        KEYS.put(10, "date");
        KEYS.put(11, "detail");
        KEYS.put(12, "distance");
        KEYS.put(13, "distanceStr");
        KEYS.put(14, "empty");
        KEYS.put(15, "id");
        KEYS.put(16, "image");
        KEYS.put(17, "name");
        KEYS.put(18, "newPassword");
        KEYS.put(19, "nickName");
        KEYS.put(20, "notes");
        KEYS.put(21, "oldPassword");
        KEYS.put(22, "optional");
        KEYS.put(23, "passTime");
        KEYS.put(24, "password");
        KEYS.put(25, "pawprints");
        KEYS.put(26, "peeCount");
        KEYS.put(27, "petAvatar");
        KEYS.put(28, "pets");
        KEYS.put(29, "poopCount");
        KEYS.put(30, "progress");
        KEYS.put(31, "progressText");
        KEYS.put(32, "rankNo");
        KEYS.put(33, "result");
        KEYS.put(34, "selected");
        KEYS.put(35, "showDivider");
        KEYS.put(36, "src");
        KEYS.put(37, "startTime");
        KEYS.put(38, "state");
        KEYS.put(39, "thumbnail");
        KEYS.put(40, "time");
        KEYS.put(41, "title");
        KEYS.put(42, "url");
        KEYS.put(43, "userName");
        KEYS.put(44, "verificationCode");
        KEYS.put(45, "walkMessages");
        KEYS.put(46, "walkTargetProgress");
        KEYS.put(47, "walkingGPSPoints");
        KEYS.put(48, "walkingTarget");
        KEYS.put(49, "walkingTargetColor");
        KEYS.put(50, "walkingTargetEndIcon");
        KEYS.put(51, "walkingTargetName");
        KEYS.put(52, "walkingTargetStartIcon");
    }
}
