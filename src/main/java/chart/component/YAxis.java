/*
 * Y axis that adds a label-count limit, a grid count and a top-line flag to the shared axis
 * settings.
 */
package chart.component;

public final class YAxis extends AxisBase {
    public int maxLabelCount;
    public int gridCount;
    public boolean drawTopLine;
}
