/*
 * Builds a static lookup table from layout tag strings to layout resource ids. The table is filled
 * once when the class is first initialised and is read through the public map afterwards.
 */
package app.databinding4;

import java.util.HashMap;

public abstract class LayoutIdLookup {

  /**
   * Sized for the twenty entries added by the ten calls below. HashMap is not synchronised, so any
   * writes after class initialisation would need outside locking.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<>(20);

  // Each call registers two layout tags with their layout resource ids.
  static {
    // Every tag has the form layout/<name>_0, and a lookup must use that exact string, since
    // HashMap matches keys by equals.
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_alert_sound_setting_0",
        "layout/activity_blinker_setting_0", 2131558435, 2131558446, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_collar_main_0",
        "layout/activity_connect_bt_device_0", 2131558461, 2131558463, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_device_button_setting_0",
        "layout/activity_device_info_0", 2131558465, 2131558466, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_light_device_tip_0",
        "layout/activity_pet_blinker_light_0", 2131558499, 2131558524, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/dialog_collar_setting_0",
        "layout/dialog_color_picker_0", 2131558636, 2131558637, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/dialog_device_name_0",
        "layout/dialog_disable_ble_battery_optimization_0", 2131558638, 2131558640, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/dialog_sleep_timer_0",
        "layout/fragment_lighting_effects_0", 2131558674, 2131558711, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/item_collar_lighting_effects_0",
        "layout/item_device_light_ble_0", 2131558771, 2131558774, layoutIds);
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/item_light_color_0",
        "layout/item_light_color_add_0", 2131558800, 2131558801, layoutIds);
    // Tags across the calls run in alphabetical order, which makes a missing or duplicated entry
    // easy to spot when new layouts are added.
    com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/item_light_mode_0",
        "layout/item_search_ble_device_0", 2131558802, 2131558866, layoutIds);
  }
}
