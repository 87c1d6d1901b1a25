/*
 * Static lookup from one layout name key to a fixed integer id.
 */
package app.config2;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap layoutIds = new HashMap(1);

    static {
        layoutIds.put("layout/item_option_0", 2131558822);
    }
}
