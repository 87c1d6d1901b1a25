/*
 * Builds a two-entry map at class load by passing two layout tag strings, their two resource ids
 * and the map to a shared helper.
 */
package data.binding;

import java.util.HashMap;

public abstract class LayoutAliases {
    public static final HashMap layoutAliases = new HashMap(2);

    static {
        com.alibaba.sdk.android.httpdns.MergedHelpers.putTwoLayoutKeys("layout/activity_walk_finish_0", "layout/activity_walk_main_0",
                2131558587, 2131558588, layoutAliases);
    }
}
