/*
 * Holds a fixed lookup from int keys 0 to 44 to binding property names, filled once when the class
 * loads. The keys have no gaps. After "_all" at 0, they follow the names in alphabetical order.
 * The SparseArray is raw, so get returns Object and callers must cast; a key outside 0 to 44 gets
 * null.
 */
package app.id;

import android.util.SparseArray;

public abstract class BindingNameMap {
    /**
     * Initial capacity 45 matches the 45 entries put below, so filling it needs no growth; the
     * field is final but the array itself stays mutable.
     */
    public static final SparseArray bindingKeys = new SparseArray(45);

    static {
        // Key 0 is the only name outside the alphabetical order the rest follow.
        bindingKeys.put(0, "_all");
        bindingKeys.put(1, "adapter");
        bindingKeys.put(2, "background");
        bindingKeys.put(3, "badgeImage");
        bindingKeys.put(4, "blocked");
        bindingKeys.put(5, "buttonText");
        bindingKeys.put(6, "checked");
        bindingKeys.put(7, "claimedBusiness");
        bindingKeys.put(8, "closeEnable");
        bindingKeys.put(9, "commentCountStr");
        bindingKeys.put(10, "content");
        bindingKeys.put(11, "delete");
        bindingKeys.put(12, "detail");
        bindingKeys.put(13, "empty");
        bindingKeys.put(14, "favorite");
        bindingKeys.put(15, "followStatus");
        bindingKeys.put(16, "image2");
        bindingKeys.put(17, "image3");
        bindingKeys.put(18, "image4");
        bindingKeys.put(19, "image5");
        bindingKeys.put(20, "liked");
        bindingKeys.put(21, "likedCountStr");
        bindingKeys.put(22, "name");
        bindingKeys.put(23, "nickName");
        bindingKeys.put(24, "note");
        bindingKeys.put(25, "optional");
        bindingKeys.put(26, "pawprints");
        bindingKeys.put(27, "petTagCount");
        bindingKeys.put(28, "profileUrl");
        bindingKeys.put(29, "reason");
        bindingKeys.put(30, "retailer");
        bindingKeys.put(31, "retailerAddress");
        bindingKeys.put(32, "retailerDistance");
        bindingKeys.put(33, "retailerIcon");
        bindingKeys.put(34, "retailerName");
        bindingKeys.put(35, "selected");
        bindingKeys.put(36, "src");
        bindingKeys.put(37, "thumbnail");
        bindingKeys.put(38, "time");
        bindingKeys.put(39, "title");
        bindingKeys.put(40, "translationContent");
        bindingKeys.put(41, "unreadCount");
        bindingKeys.put(42, "url");
        bindingKeys.put(43, "valid");
        // 44 is the highest key; adding a name at 45 would also call for raising the capacity
        // above to keep filling without growth.
        bindingKeys.put(44, "vipIcon");
    }
}
