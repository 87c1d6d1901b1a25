/*
 * Maps three layout path keys, each ending in _0, to integer resource ids in a HashMap filled once
 * at class load; any other key looks up to null.
 */
package app.binding2;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds;

    static {
        layoutIds = new HashMap(3);
        layoutIds.put("layout/activity_pet_tarot_tip_0", 2131558542);
        layoutIds.put("layout/item_banner_ad_list_0", 2131558751);
        layoutIds.put("layout/item_posts_ad_list_0", 2131558851);
    }
}
