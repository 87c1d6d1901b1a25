/*
 * Fills a static string-to-integer map once, when the class loads. Entries are added two at a time
 * through a shared helper. Each call passes two keys, then two integers in matching positions,
 * then the target map.
 */
package app.databinding2;

import java.util.HashMap;

public abstract class LayoutRegistry {

    /**
     * Capacity 18 matches the nine calls of two keys each. HashMap rounds 18 up to a table of 32
     * with a threshold of 24 under the default 0.75 load factor, so all 18 entries fit without a
     * resize.
     */
    public static final HashMap<String, Integer> keys = new HashMap(18);

    static {
        // Keys are path-like strings ending in "_0" and are listed alphabetically. The paired
        // integers rise in the same order.
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_callerix_0", "layout/activity_meitu_main_0", 2131558433,
                2131558506, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_meitu_share_0", "layout/fragment_callerix_main_0",
                2131558507, 2131558698, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/fragment_callerix_process_0", "layout/fragment_callerix_result_0",
                2131558699, 2131558700, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/fragment_meitu_crop_0", "layout/fragment_meitu_emoji_0",
                2131558712, 2131558713, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/fragment_meitu_emoji_child_0", "layout/fragment_meitu_filter_0",
                2131558714, 2131558715, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/fragment_meitu_main_0", "layout/fragment_meitu_nothing_0",
                2131558716, 2131558717, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/fragment_meitu_text_0", "layout/item_ai_style_list_0",
                2131558718, 2131558740, keys);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/item_meitu_emoji_list_0", "layout/item_meitu_filter_head_0",
                2131558806, 2131558807, keys);
        // This last call adds the seventeenth and eighteenth keys, filling the declared capacity
        // exactly.
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/item_meitu_filter_list_0", "layout/item_meitu_image_list_0",
                2131558808, 2131558809, keys);
    }
}
