/*
 * Maps a layout tag string to its layout resource id; the table holds a single entry, filled when
 * the class loads.
 */
package app.binding5;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap<String, Integer> layoutIds;

    static {
        layoutIds = new HashMap<>(1);
        layoutIds.put("layout/dialog_watch_ad_0", Integer.valueOf(2131558687));
    }
}
