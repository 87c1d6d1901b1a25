package app.analytics;

import layout.LayoutParams;
import layout.Orientation;
import motion.ItemMode;

public abstract class ColumnLayout {

    /**
     * Returns the position of the item at {@code index} along the layout's orientation,
     * including the padding on that axis.
     */
    public static int measureItem(LayoutParams item, int index) {
        // A null item measures as 0.
        if (null == item) {
            return 0;
        }

        int majorItemStart;
        // Horizontal items add paddingStart, and all other orientations add paddingTop.
        if (item.getOrientation() == Orientation.HORIZONTAL) {
            if (item.getOrientation() == Orientation.HORIZONTAL) {
                majorItemStart = computeOffset(item, index);
            } else {
                majorItemStart = item.itemSize;
                if (item.getMode() == ItemMode.DROP) {
                    majorItemStart *= 3;
                }
            }

            // Add the padding before the first item.
            majorItemStart += item.paddingStart;

        } else {
            if (item.getOrientation() == Orientation.HORIZONTAL) {
                majorItemStart = item.itemSize;
                if (item.getMode() == ItemMode.DROP) {
                    majorItemStart *= 3;
                }
            } else {
                majorItemStart = computeOffset(item, index);
            }

            // Add the padding before the first item.
            majorItemStart += item.paddingTop;
        }
        return majorItemStart;
    }

    /**
     * Computes the offset of {@code column} in {@code item}: each item takes its size plus half
     * the border width on each side, followed by the spacing.
     */
    public static int computeOffset(LayoutParams item, int column) {
        // Example: itemSize 10, borderWidth 4 and spacing 2 give a step of 12. Column 0 returns 12
        // and column 1 returns 38.
        int columns = item.count;
        int itemSize = item.itemSize;
        int gap = item.spacing;

        int majorItemStart = 0;

        for (int i = 0; i < columns; ++i) {
            // Integer division drops an odd remainder, so a border of 5 adds 2 per side.
            int spaceToItem = itemSize + (item.borderWidth / 2);
            majorItemStart += spaceToItem;
            if (column == i) {
                return majorItemStart;
            }
            // Move past the end of the item and the spacing after it.
            majorItemStart += spaceToItem;
            majorItemStart += gap;
        }

        // A column not in 0..count-1 gets the sum of all columns, plus 2 * itemSize in DROP mode.
        // A count of 0 gives 0 before that addition.
        if (item.getMode() == ItemMode.DROP) {
            majorItemStart += 2 * itemSize;
        }
        return majorItemStart;
    }
}
