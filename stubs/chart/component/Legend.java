// Stand-in for the chart library's legend (MPAndroidChart, under the tree's chart.* names), written from
// the app's callers: one coloured form and label per data set, placed by the alignment values.
package chart.component;

public final class Legend extends ComponentStyle {
    /** 1 left, 2 centre, 3 right. */
    public int horizontalAlignment = 1;
    /** 1 top, 2 centre, 3 bottom. */
    public int verticalAlignment = 3;
    /** 5 circle, 6 line; anything else a square. */
    public int form = 4;
    /** Form size in dp. */
    public float formSize = 8f;
    /** Space between entries in dp. */
    public float xEntrySpace = 6f;
}
