package app.sorting;

import java.util.Comparator;

import model.ImageItem;

/**
 * Orders image entries. Kind 1 orders by the time the image was added, oldest first; any other kind
 * orders by path.
 */
public final class ItemComparator implements Comparator<ImageItem> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ImageItem first, ImageItem second) {
        if (kind == 1) {
            return Long.compare(first.addTime, second.addTime);
        }
        String firstPath = first.path == null ? "" : first.path;
        String secondPath = second.path == null ? "" : second.path;
        return firstPath.compareTo(secondPath);
    }
}
