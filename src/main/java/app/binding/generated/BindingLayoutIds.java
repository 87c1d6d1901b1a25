/*
 * Maps layout keys to integer resource ids in a fixed table that is filled once in a static
 * initializer. Each key is a layout name with a layout/ prefix and a trailing _0. Lookups go
 * through the public layoutIds map, and HashMap.get returns null for a key that is not in the
 * table, so callers must handle that case.
 */
package app.binding.generated;

import java.util.HashMap;

public abstract class BindingLayoutIds {

    /**
     * Assigned once, at the end of the static block, so code that runs after class initialization
     * sees the fully populated map; the field is final, but the HashMap itself can still be
     * changed.
     */
    public static final HashMap<String, Integer> layoutIds ;
    static {
        // The requested capacity of 33 equals the number of puts below; HashMap rounds it up to 64
        // buckets, whose 0.75 load-factor threshold of 48 entries is never crossed by the 33
        // inserts.
        HashMap<String, Integer> __layoutIds = new HashMap<>(33);
        {
            // A lookup must use the full key, for example layout/dialog_game_end_0 rather than
            // dialog_game_end, or it gets null.
            __layoutIds.put("layout/activity_game_main_0", Integer.valueOf(2131558486));
            __layoutIds.put("layout/activity_walk_rank_0", Integer.valueOf(2131558589));
            __layoutIds.put("layout/activity_walk_rank_pet_info_0", Integer.valueOf(2131558590));
            __layoutIds.put("layout/activity_walk_record_0", Integer.valueOf(2131558591));
            __layoutIds.put("layout/activity_walk_record_v2_0", Integer.valueOf(2131558592));
            __layoutIds.put("layout/activity_walk_statistics_0", Integer.valueOf(2131558593));
            __layoutIds.put("layout/activity_walk_week_report_0", Integer.valueOf(2131558594));
            __layoutIds.put("layout/dialog_game_check_in_0", Integer.valueOf(2131558649));
            __layoutIds.put("layout/dialog_game_end_0", Integer.valueOf(2131558650));
            __layoutIds.put("layout/dialog_game_inventory_0", Integer.valueOf(2131558651));
            __layoutIds.put("layout/dialog_game_ranks_0", Integer.valueOf(2131558653));
            __layoutIds.put("layout/dialog_game_rules_0", Integer.valueOf(2131558654));
            __layoutIds.put("layout/dialog_game_start_0", Integer.valueOf(2131558655));
            __layoutIds.put("layout/dialog_walk_date_range_0", Integer.valueOf(2131558678));
            __layoutIds.put("layout/dialog_walk_game_msg_input_0", Integer.valueOf(2131558679));
            __layoutIds.put("layout/dialog_walk_rank_menu_0", Integer.valueOf(2131558681));
            __layoutIds.put("layout/dialog_walk_rank_operate_0", Integer.valueOf(2131558682));
            __layoutIds.put("layout/dialog_walk_stat_day_selection_0", Integer.valueOf(2131558684));
            __layoutIds.put("layout/dialog_walk_stat_day_target_0", Integer.valueOf(2131558685));
            __layoutIds.put("layout/fragment_walk_day_stat_0", Integer.valueOf(2131558724));
            __layoutIds.put("layout/fragment_walk_duration_stat_0", Integer.valueOf(2131558725));
            __layoutIds.put("layout/item_game_inventory_list_0", Integer.valueOf(2131558792));
            __layoutIds.put("layout/item_walk_game_msg_0", Integer.valueOf(2131558883));
            __layoutIds.put("layout/item_walk_game_ranks_0", Integer.valueOf(2131558884));
            __layoutIds.put("layout/item_walk_rank_list_0", Integer.valueOf(2131558886));
            __layoutIds.put("layout/item_walk_record_list_0", Integer.valueOf(2131558887));
            __layoutIds.put("layout/item_walk_record_title_0", Integer.valueOf(2131558888));
            __layoutIds.put("layout/item_walk_stat_item_0", Integer.valueOf(2131558890));
            __layoutIds.put("layout/item_walk_stat_top_0", Integer.valueOf(2131558891));
            __layoutIds.put("layout/item_walk_week_report_0", Integer.valueOf(2131558892));
            __layoutIds.put("layout/view_walk_game_result_0", Integer.valueOf(2131559209));
            __layoutIds.put("layout/view_walk_game_team_0", Integer.valueOf(2131559210));
            // The entries are listed with increasing values, but nothing depends on that order,
            // since a HashMap does not keep insertion order when iterated.
            __layoutIds.put("layout/view_walk_rank_info_0", Integer.valueOf(2131559212));
        }
        layoutIds = __layoutIds;
    }
}
