/*
 * Maps layout keys to integer resource ids in a static table that is filled once, when the class
 * is initialized. Each key has the form "layout/<name>_0". The table holds 26 entries, and callers
 * look ids up by key. HashMap.get returns null for any key not listed.
 */
package databinding2;

import java.util.HashMap;

public abstract class LayoutIds {

    /**
     * The capacity argument equals the number of entries put below. The map is public, static and
     * mutable, so an entry that is added or replaced later is seen by every user of the class.
     */
    public static final HashMap<String, Integer> layoutIds =
          new HashMap<String, Integer>(26);

    static {
        // Keys are listed in alphabetical order and their ids rise with them. The order has no
        // effect on lookups, but it keeps a new key easy to place and to check against its id.
        layoutIds.put("layout/activity_art_detail_0", 2131558439);
        layoutIds.put("layout/activity_article_0", 2131558441);
        layoutIds.put("layout/activity_filter_pet_posts_0", 2131558481);
        layoutIds.put("layout/activity_filter_posts_0", 2131558482);
        layoutIds.put("layout/activity_filter_retailer_posts_0", 2131558483);
        layoutIds.put("layout/activity_filter_user_posts_0", 2131558484);
        layoutIds.put("layout/activity_post_pets_list_0", 2131558547);
        layoutIds.put("layout/activity_posts_main_0", 2131558548);
        layoutIds.put("layout/dialog_posts_comment_input_0", 2131558670);
        layoutIds.put("layout/dialog_posts_operate_0", 2131558671);
        layoutIds.put("layout/fragment_art_0", 2131558701);
        layoutIds.put("layout/fragment_post_follow_list_0", 2131558721);
        layoutIds.put("layout/item_art_image_0", 2131558743);
        layoutIds.put("layout/item_arts_list_0", 2131558744);
        layoutIds.put("layout/item_post_follow_list_0", 2131558843);
        layoutIds.put("layout/item_post_pets_list_0", 2131558846);
        layoutIds.put("layout/item_posts_2_images_list_0", 2131558847);
        layoutIds.put("layout/item_posts_3_images_list_0", 2131558848);
        layoutIds.put("layout/item_posts_4_images_list_0", 2131558849);
        layoutIds.put("layout/item_posts_5_images_list_0", 2131558850);
        layoutIds.put("layout/item_posts_add_0", 2131558852);
        layoutIds.put("layout/item_posts_article_list_0", 2131558853);
        layoutIds.put("layout/item_posts_comment_0", 2131558854);
        layoutIds.put("layout/item_posts_like_0", 2131558855);
        layoutIds.put("layout/item_posts_list_0", 2131558856);
        layoutIds.put("layout/item_posts_retailer_list_0", 2131558857);
    }
}
