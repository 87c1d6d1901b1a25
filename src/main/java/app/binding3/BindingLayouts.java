/*
 * Maps layout resource key strings to their layout ids in a static table filled once at class
 * load. Two entries go in through a shared helper and the third goes in directly.
 */
package app.binding3;

import com.garlador.client.R;

import java.util.HashMap;

public abstract class BindingLayouts {

    public static final HashMap layoutIds = new HashMap(3);

    static {
        // Registers the first two layout keys with their ids
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_posts_report_0", "layout/item_post_pet_birthday_tag_0", R.layout.activity_posts_report, R.layout.item_post_pet_birthday_tag, layoutIds);
        layoutIds.put("layout/item_post_pet_tag_0", R.layout.item_post_pet_tag);
    }
}
