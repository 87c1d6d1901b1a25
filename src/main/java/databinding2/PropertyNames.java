/*
 * Maps integer property ids to property names in a static SparseArray that is filled once, when
 * the class is initialized. Ids run without gaps from 0 to 80, which makes 81 entries. Id 0 holds
 * "_all", and ids 1 to 80 hold names in alphabetical order. A lookup with SparseArray.get returns
 * null for an id outside that range.
 */
package databinding2;

import android.util.SparseArray;

public abstract class PropertyNames {

    /**
     * The raw SparseArray type lets any value type be stored. Each value put here is a String, so
     * callers cast the result of get to String. The capacity argument, 81, is the entry count.
     */
    public static final SparseArray propertyNames = new SparseArray(81);

    static {
        // Id 0 stands apart from the alphabetical run with the name "_all". Any new name inserted
        // into the alphabetical run shifts the id of every name after it, so a lookup that uses
        // one of those ids by number would then get a different name.
        propertyNames.put(0, "_all");
        // From here on, each id is one more than the last and names follow alphabetical order. For
        // example, "adapter" is 1, "age" is 2 and "agreed" is 3.
        propertyNames.put(1, "adapter");
        propertyNames.put(2, "age");
        propertyNames.put(3, "agreed");
        propertyNames.put(4, "background");
        propertyNames.put(5, "badgeImage");
        propertyNames.put(6, "badgesCount");
        propertyNames.put(7, "bannerCount");
        propertyNames.put(8, "blocked");
        propertyNames.put(9, "breedName");
        propertyNames.put(10, "businessTime");
        propertyNames.put(11, "buttonText");
        propertyNames.put(12, "checked");
        propertyNames.put(13, "claimedBusiness");
        propertyNames.put(14, "closeEnable");
        propertyNames.put(15, "commentCount");
        propertyNames.put(16, "commentCountStr");
        propertyNames.put(17, "commentNumCount");
        propertyNames.put(18, "commentsEmpty");
        propertyNames.put(19, "confirmPassword");
        propertyNames.put(20, "confirmUserName");
        propertyNames.put(21, "content");
        propertyNames.put(22, "countComment");
        propertyNames.put(23, "countLiked");
        propertyNames.put(24, "delete");
        propertyNames.put(25, "detail");
        propertyNames.put(26, "empty");
        propertyNames.put(27, "fansCount");
        propertyNames.put(28, "favorite");
        propertyNames.put(29, "followCount");
        propertyNames.put(30, "followStatus");
        propertyNames.put(31, "friend");
        propertyNames.put(32, "giftUrl");
        propertyNames.put(33, "hintText");
        propertyNames.put(34, "image2");
        propertyNames.put(35, "image3");
        propertyNames.put(36, "image4");
        propertyNames.put(37, "image5");
        propertyNames.put(38, "input");
        propertyNames.put(39, "likeCount");
        propertyNames.put(40, "liked");
        propertyNames.put(41, "likedCount");
        propertyNames.put(42, "likedCountStr");
        propertyNames.put(43, "masterName");
        propertyNames.put(44, "name");
        propertyNames.put(45, "newPassword");
        propertyNames.put(46, "nickName");
        propertyNames.put(47, "note");
        propertyNames.put(48, "oldPassword");
        propertyNames.put(49, "opForMine");
        propertyNames.put(50, "optIcon");
        propertyNames.put(51, "optName");
        propertyNames.put(52, "optional");
        propertyNames.put(53, "password");
        propertyNames.put(54, "pawprints");
        propertyNames.put(55, "petCount");
        propertyNames.put(56, "petTagCount");
        propertyNames.put(57, "placeholder");
        propertyNames.put(58, "position");
        propertyNames.put(59, "profileUrl");
        propertyNames.put(60, "reason");
        propertyNames.put(61, "retailer");
        propertyNames.put(62, "retailerAddress");
        propertyNames.put(63, "retailerDistance");
        propertyNames.put(64, "retailerIcon");
        propertyNames.put(65, "retailerName");
        propertyNames.put(66, "retailerPhone");
        propertyNames.put(67, "retailerUrl");
        propertyNames.put(68, "selected");
        propertyNames.put(69, "sortType");
        propertyNames.put(70, "src");
        propertyNames.put(71, "thumbnail");
        propertyNames.put(72, "time");
        propertyNames.put(73, "title");
        propertyNames.put(74, "translationContent");
        propertyNames.put(75, "unreadCount");
        propertyNames.put(76, "url");
        propertyNames.put(77, "userName");
        propertyNames.put(78, "valid");
        propertyNames.put(79, "verificationCode");
        // This is the last and highest id. A new name appended at the end would take id 81.
        propertyNames.put(80, "vipIcon");
    }
}
