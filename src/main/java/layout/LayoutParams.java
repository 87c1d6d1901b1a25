package layout;

import motion.ItemMode;

/**
 * Layout state of a row of indicator items: how many there are, their size, border and spacing,
 * the padding before the first one, the axis and the animation mode. ColumnLayout computes item
 * positions from it.
 */
public final class LayoutParams {
    public int count;
    public int itemSize;
    public int spacing;
    public int borderWidth;
    public int paddingStart;
    public int paddingTop;
    public Orientation orientation = Orientation.HORIZONTAL;
    public ItemMode mode = ItemMode.NONE;

    public Orientation getOrientation() {
        return orientation;
    }

    public ItemMode getMode() {
        return mode;
    }
}
