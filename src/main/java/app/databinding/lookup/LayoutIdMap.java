/*
 * Maps layout tag strings, each ending in "_0", to integer layout resource ids in a static HashMap
 * that is filled once when the class loads.
 */
package app.databinding.lookup;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * A capacity of 11 gives a 16-slot table with a resize threshold of 12, so the 11 entries
     * below never cause a rehash. Values are autoboxed Integers.
     */
    public static final HashMap layoutIds = new HashMap(11);

    static {
        layoutIds.put("layout/dialog_disable_battery_optimization_0", 2131558639);
        layoutIds.put("layout/dialog_game_items_used_0", 2131558652);
        layoutIds.put("layout/dialog_open_chest_0", 2131558664);
        layoutIds.put("layout/dialog_walk_background_permission_0", 2131558677);
        layoutIds.put("layout/dialog_walk_permission_0", 2131558680);
        layoutIds.put("layout/dialog_walk_share_0", 2131558683);
        layoutIds.put("layout/dialog_walk_target_0", 2131558686);
        layoutIds.put("layout/item_family_walk_message_list_0", 2131558785);
        layoutIds.put("layout/item_walk_finish_list_0", 2131558882);
        layoutIds.put("layout/item_walk_pet_head_list_0", 2131558885);
        layoutIds.put("layout/item_walk_share_style_list_0", 2131558889);
    }
}
