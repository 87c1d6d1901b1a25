/*
 * Holds a static lookup from consecutive integer keys 0 through 24 to property-name strings. It is
 * filled once when the class is first loaded, and the shown code never adds or removes entries
 * afterwards.
 */
package databinding;

import android.util.SparseArray;

public abstract class DataBindingKeys {

    /**
     * The initial capacity of 25 equals the number of entries put below, so the static fill never
     * has to grow the array.
     */
    public static final SparseArray KEYS = new SparseArray(25);

    static {
        KEYS.put(0, "_all");
        KEYS.put(1, "adapter");
        KEYS.put(2, "agreed");
        KEYS.put(3, "background");
        KEYS.put(4, "checked");
        KEYS.put(5, "closeEnable");
        KEYS.put(6, "confirmPassword");
        KEYS.put(7, "confirmUserName");
        KEYS.put(8, "content");
        KEYS.put(9, "detail");
        KEYS.put(10, "empty");
        KEYS.put(11, "name");
        KEYS.put(12, "newPassword");
        KEYS.put(13, "nickName");
        KEYS.put(14, "oldPassword");
        KEYS.put(15, "optional");
        KEYS.put(16, "password");
        KEYS.put(17, "pawprints");
        KEYS.put(18, "selected");
        KEYS.put(19, "src");
        KEYS.put(20, "thumbnail");
        KEYS.put(21, "title");
        KEYS.put(22, "url");
        KEYS.put(23, "userName");
        KEYS.put(24, "verificationCode");
    }
}
