package lookup;

import android.util.SparseArray;

/**
 * The quick-login (shanyan) module's table from a data-binding variable id (its BR id) to the
 * variable's name, read by that module's DataBinderMapperImpl.convertBrIdToString. Id 0 is "_all".
 */
public abstract class ComponentHost {

    public static final SparseArray keys = new SparseArray(29);

    static {
        keys.put(0, "_all");
        keys.put(1, "amountText");
        keys.put(2, "animalIcon");
        keys.put(3, "attachmentCount");
        keys.put(4, "bannerCount");
        keys.put(5, "categoryId");
        keys.put(6, "categoryName");
        keys.put(7, "dataPager");
        keys.put(8, "dataPagerView");
        keys.put(9, "dateLabel");
        keys.put(10, "dateText");
        keys.put(11, "description");
        keys.put(12, "durationText");
        keys.put(13, "empty");
        keys.put(14, "fileSizeLimitText");
        keys.put(15, "icon");
        keys.put(16, "location");
        keys.put(17, "memoFileSizeText");
        keys.put(18, "name");
        keys.put(19, "pet");
        keys.put(20, "petName");
        keys.put(21, "petProfileUrl");
        keys.put(22, "readOnly");
        keys.put(23, "selected");
        keys.put(24, "timeText");
        keys.put(25, "tip");
        keys.put(26, "url");
        keys.put(27, "valid");
        keys.put(28, "weightText");
    }
}
