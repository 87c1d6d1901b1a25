/*
 * Builds, once at class load, a static lookup from layout path strings to integer resource ids, so
 * a caller can turn a name such as "layout/dialog_choose_0" into its id with one map get. Every
 * key has the form "layout/<name>_0", and each maps to a different Integer.
 */
package binding;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap layoutIds;

    static {
        // 29 is the number of put calls that follow; HashMap rounds the requested capacity up to a
        // power of two.
        HashMap hashMap = new HashMap(29);
        // The static field is assigned before the puts, so it refers to the same map that is
        // filled next.
        layoutIds = hashMap;
        // Keys are matched as exact, case-sensitive strings: a get with a bare name like
        // "dialog_choose", or without the "_0" suffix, finds nothing and returns null rather than
        // an id.
        hashMap.put("layout/activity_image_preview_0", Integer.valueOf(2131558494));
        hashMap.put("layout/activity_web_view_0", Integer.valueOf(2131558596));
        hashMap.put("layout/dialog_choose_0", Integer.valueOf(2131558635));
        hashMap.put("layout/dialog_filter_choose_0", Integer.valueOf(2131558646));
        hashMap.put("layout/dialog_form_operate_0", Integer.valueOf(2131558648));
        hashMap.put("layout/dialog_image_preview_0", Integer.valueOf(2131558657));
        hashMap.put("layout/dialog_menu_operate_0", Integer.valueOf(2131558660));
        hashMap.put("layout/dialog_normal_popup_0", Integer.valueOf(2131558662));
        hashMap.put("layout/dialog_preview_operate_0", Integer.valueOf(2131558672));
        hashMap.put("layout/dialog_task_tip_0", Integer.valueOf(2131558676));
        hashMap.put("layout/dialog_wheel_time_picker_0", Integer.valueOf(2131558688));
        hashMap.put("layout/dialog_wheel_week_picker_0", Integer.valueOf(2131558689));
        hashMap.put("layout/dialog_wheel_year_month_picker_0", Integer.valueOf(2131558690));
        hashMap.put("layout/dialog_wheel_year_picker_0", Integer.valueOf(2131558691));
        hashMap.put("layout/item_banner_list_0", Integer.valueOf(2131558752));
        hashMap.put("layout/item_choose_pet_0", Integer.valueOf(2131558768));
        hashMap.put("layout/item_doc_preview_0", Integer.valueOf(2131558776));
        hashMap.put("layout/item_image_preview_0", Integer.valueOf(2131558797));
        // Ids are not contiguous: the entries from view_empty onward sit in a higher block than
        // the activity, dialog and item layouts above.
        hashMap.put("layout/view_empty_0", Integer.valueOf(2131559190));
        hashMap.put("layout/view_form_title_0", Integer.valueOf(2131559191));
        hashMap.put("layout/widget_form_check_box_0", Integer.valueOf(2131559220));
        hashMap.put("layout/widget_form_check_box_item_0", Integer.valueOf(2131559221));
        hashMap.put("layout/widget_form_image_radion_button_0", Integer.valueOf(2131559222));
        hashMap.put("layout/widget_form_mult_input_0", Integer.valueOf(2131559223));
        hashMap.put("layout/widget_form_radion_button_0", Integer.valueOf(2131559224));
        hashMap.put("layout/widget_form_single_input_0", Integer.valueOf(2131559225));
        hashMap.put("layout/widget_form_title_0", Integer.valueOf(2131559226));
        hashMap.put("layout/widget_item_choose_pet_0", Integer.valueOf(2131559227));
        hashMap.put("layout/widget_item_choose_pet2_0", Integer.valueOf(2131559228));
    }
}
