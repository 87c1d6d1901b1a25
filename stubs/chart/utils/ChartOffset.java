// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): an x/y pair.
package chart.utils;

public class ChartOffset {
    public float x;
    public float y;

    public ChartOffset() {
    }

    public ChartOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
