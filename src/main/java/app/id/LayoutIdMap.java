/*
 * Maps 15 keys, each a path like layout/name_0, to fixed int values, filled once at class load.
 * The raw HashMap returns Object from get, so callers cast to Integer; an unknown key gives null.
 */
package app.id;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Capacity 15 is rounded up to 16 with a 0.75 load factor, so the table resizes once while the
     * 15 entries go in.
     */
    public static final HashMap layoutIds = new HashMap(15);

    static {
        layoutIds.put("layout/activity_blocked_users_0", 2131558447);
        layoutIds.put("layout/activity_chat_list_0", 2131558452);
        layoutIds.put("layout/activity_chat_main_menu_0", 2131558453);
        layoutIds.put("layout/activity_feedback_0", 2131558480);
        layoutIds.put("layout/activity_p2p_chat_0", 2131558520);
        layoutIds.put("layout/dialog_add_friend_0", 2131558624);
        layoutIds.put("layout/dialog_chat_contacts_0", 2131558633);
        layoutIds.put("layout/item_blocked_list_0", 2131558755);
        layoutIds.put("layout/item_chat_contacts_0", 2131558765);
        layoutIds.put("layout/item_chat_list_0", 2131558766);
        layoutIds.put("layout/item_feedback_img_left_0", 2131558787);
        layoutIds.put("layout/item_feedback_img_right_0", 2131558788);
        layoutIds.put("layout/item_feedback_left_0", 2131558789);
        layoutIds.put("layout/item_feedback_right_0", 2131558790);
        layoutIds.put("layout/item_feedback_tip_0", 2131558791);
    }
}
