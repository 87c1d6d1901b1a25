/*
 * Builds a static map from layout path keys to integer values, filled once on class load. The keys
 * include locale-qualified variants such as zh-rHK or de-rDE.
 */
package databinding;

import java.util.HashMap;

public abstract class LayoutResources {

    public static final HashMap LAYOUTS = new HashMap(13);

    static {
        LAYOUTS.put("layout/activity_change_password_0", 2131558451);
        LAYOUTS.put("layout/activity_forgot_password_0", 2131558485);
        // One boxed Integer is reused for every qualifier variant of the login layout, so a lookup
        // by any of those locale keys returns the same value. The 13 puts in total match the map's
        // initial capacity.
        Integer activityLogin = 2131558500;
        LAYOUTS.put("layout-zh-rHK/activity_login_0", activityLogin);
        LAYOUTS.put("layout-zh-rTW/activity_login_0", activityLogin);
        LAYOUTS.put("layout/activity_login_0", activityLogin);
        LAYOUTS.put("layout-zh/activity_login_0", activityLogin);
        Integer activityRegister = 2131558555;
        LAYOUTS.put("layout-de-rDE/activity_register_0", activityRegister);
        LAYOUTS.put("layout-zh-rHK/activity_register_0", activityRegister);
        LAYOUTS.put("layout-zh-rTW/activity_register_0", activityRegister);
        LAYOUTS.put("layout/activity_register_0", activityRegister);
        LAYOUTS.put("layout-ja-rJP/activity_register_0", activityRegister);
        LAYOUTS.put("layout-zh/activity_register_0", activityRegister);
        LAYOUTS.put("layout-ko-rKR/activity_register_0", activityRegister);
    }
}
