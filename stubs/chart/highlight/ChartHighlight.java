// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): a selected value:
// which set, which entry, where it is drawn.
package chart.highlight;

public class ChartHighlight {
    public final float x;
    public final float y;
    public final int dataSetIndex;
    public final int entryIndex;
    public float drawX;
    public float drawY;

    public ChartHighlight(float x, float y, int dataSetIndex, int entryIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.entryIndex = entryIndex;
    }
}
