package S7;

import java.util.HashMap;

/**
 * The ruler view module's table from a layout tag string to its layout resource id. The module
 * has no data-binding layouts, so the table is empty and every lookup gives no layout.
 */
public abstract class LayoutIdMap {

    public static final HashMap layoutIds = new HashMap(0);
}
