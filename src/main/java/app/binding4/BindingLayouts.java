/*
 * Maps a layout tag string to its layout resource id, with one entry filled at class load.
 */
package app.binding4;

import java.util.HashMap;

/**
 * Layouts mapping
 */
public abstract class BindingLayouts {

    public static final HashMap layoutIds = new HashMap<>(1);

    static {
        layoutIds.put("layout/activity_pet_widget_configure_0", 2131558544);
    }
}
