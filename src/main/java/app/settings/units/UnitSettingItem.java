/*
 * Holds one unit setting's selected position and hands it out, boxed, through ValueHolder's
 * getValue, next to two static arrays of resource ids.
 */
package app.settings.units;

import com.garlador.client.model.ValueHolder;

public final class UnitSettingItem implements ValueHolder {
    public static final Integer[] titleIds;
    public static final Integer[] iconIds;

    static {
        // Both static arrays hold nine entries and are filled once when the class loads.
        titleIds = new Integer[]{
                2132017451,
                2132017446,
                2132017448,
                2132017450,
                2132017447,
                2132017452,
                2132017453,
                2132017454,
                2132017449};

        iconIds = new Integer[]{
                2131231548,
                2131231479,
                2131231504,
                2131231514,
                2131231487,
                2131231551,
                2131231574,
                2131231617,
                2131231512
        };
    }

    /**
     * Plain int; getValue autoboxes it to an Integer on every call.
     */
    public int selectedIndex;

    @Override
    public final Object getValue() {
        return selectedIndex;
    }
}
