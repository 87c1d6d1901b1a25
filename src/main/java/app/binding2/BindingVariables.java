/*
 * Builds a static table, once when the class loads, that maps each small integer id to a binding
 * variable name, so code holding only an id can look up its name. The ids run from 0 to 39 with no
 * gaps, and each id has its own distinct name.
 */
package app.binding2;

import android.util.SparseArray;

public abstract class BindingVariables {
    /**
     * Raw SparseArray, so a lookup returns Object and callers must cast the value to String; an id
     * outside 0 to 39 returns null.
     */
    public static final SparseArray variableNames;

    static {
        // The initial capacity of 40 matches the forty put calls below, so keys 0 to 39 fill the
        // table without it having to grow.
        variableNames = new SparseArray(40);
        // Id 0 holds the only name that starts with an underscore; ids 1 to 39 follow the
        // alphabetical order of their names.
        variableNames.put(0, "_all");
        variableNames.put(1, "adapter");
        variableNames.put(2, "background");
        variableNames.put(3, "badgeImage");
        variableNames.put(4, "bannerCount");
        variableNames.put(5, "buttonText");
        variableNames.put(6, "checked");
        variableNames.put(7, "claimedBusiness");
        variableNames.put(8, "closeEnable");
        variableNames.put(9, "commentCountStr");
        variableNames.put(10, "content");
        variableNames.put(11, "detail");
        variableNames.put(12, "empty");
        variableNames.put(13, "favorite");
        variableNames.put(14, "followStatus");
        variableNames.put(15, "image2");
        variableNames.put(16, "image3");
        variableNames.put(17, "image4");
        variableNames.put(18, "image5");
        variableNames.put(19, "liked");
        variableNames.put(20, "likedCountStr");
        variableNames.put(21, "name");
        variableNames.put(22, "note");
        variableNames.put(23, "optional");
        variableNames.put(24, "pawprints");
        variableNames.put(25, "petTagCount");
        variableNames.put(26, "reason");
        variableNames.put(27, "retailer");
        variableNames.put(28, "retailerAddress");
        variableNames.put(29, "retailerDistance");
        variableNames.put(30, "retailerIcon");
        variableNames.put(31, "retailerName");
        variableNames.put(32, "selected");
        variableNames.put(33, "src");
        variableNames.put(34, "thumbnail");
        variableNames.put(35, "time");
        variableNames.put(36, "title");
        variableNames.put(37, "translationContent");
        variableNames.put(38, "url");
        variableNames.put(39, "valid");
    }
}
