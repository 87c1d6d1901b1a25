/*
 * Holds a static table from integer binding ids to bindable property names, filled once when the
 * class loads. The ids run without gaps from 0 to 38.
 */
package app.binding3;

import android.util.SparseArray;

public abstract class BindingVariables {

    /**
     * The capacity of 39 matches the number of put calls below. A new name takes the next id, 39,
     * and SparseArray grows past this size if needed.
     */
    public static final SparseArray bindingKeys = new SparseArray(39);

    static {
        // Id 0 maps to "_all" ahead of the other names, which follow in alphabetical order by id.
        // Keep that order when inserting a name, or shift the later ids.
        bindingKeys.put(0, "_all");
        bindingKeys.put(1, "adapter");
        bindingKeys.put(2, "background");
        bindingKeys.put(3, "badgeImage");
        bindingKeys.put(4, "buttonText");
        bindingKeys.put(5, "checked");
        bindingKeys.put(6, "claimedBusiness");
        bindingKeys.put(7, "closeEnable");
        bindingKeys.put(8, "commentCountStr");
        bindingKeys.put(9, "content");
        bindingKeys.put(10, "detail");
        bindingKeys.put(11, "empty");
        bindingKeys.put(12, "favorite");
        bindingKeys.put(13, "followStatus");
        bindingKeys.put(14, "image2");
        bindingKeys.put(15, "image3");
        bindingKeys.put(16, "image4");
        bindingKeys.put(17, "image5");
        bindingKeys.put(18, "liked");
        bindingKeys.put(19, "likedCountStr");
        bindingKeys.put(20, "name");
        bindingKeys.put(21, "note");
        bindingKeys.put(22, "optional");
        bindingKeys.put(23, "pawprints");
        bindingKeys.put(24, "petTagCount");
        bindingKeys.put(25, "reason");
        bindingKeys.put(26, "retailer");
        bindingKeys.put(27, "retailerAddress");
        bindingKeys.put(28, "retailerDistance");
        bindingKeys.put(29, "retailerIcon");
        bindingKeys.put(30, "retailerName");
        bindingKeys.put(31, "selected");
        bindingKeys.put(32, "src");
        bindingKeys.put(33, "thumbnail");
        bindingKeys.put(34, "time");
        bindingKeys.put(35, "title");
        bindingKeys.put(36, "translationContent");
        bindingKeys.put(37, "url");
        bindingKeys.put(38, "valid");
    }
}
