/*
 * Static map from data-binding layout tag names to layout resource ids, filled once at class load.
 * Each putTwoLayoutKeys call passes two names followed by their two ids in the same order. The
 * four calls plus one direct put give nine names, the number passed as the initial capacity.
 */
package app.databinding3;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds = new HashMap(9);

    static {
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_pet_sitting_0", "layout/activity_pet_sitting_guide_0", 2131558537, 2131558538, layoutIds);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_pet_sitting_records_0", "layout/activity_pet_sitting_scan_0", 2131558539, 2131558540, layoutIds);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_rate_sitter_0", "layout/fragment_pet_sitting_guide_0", 2131558551, 2131558720, layoutIds);
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/item_pet_in_rate_view_0", "layout/item_pet_sitting_list_0", 2131558831, 2131558835, layoutIds);
        // This id is the same one AldeVexAdapter returns for any layout type other than 1.
        layoutIds.put("layout/item_pet_sitting_records_list_0", 2131558836);
    }
}
