// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): bar series drawn
// side by side.
package chart.data;

public class BarData extends ChartData {
    /** Width of one bar in x units. */
    public float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    /** Width of one group of bars: each set's bar plus barSpace, plus groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }
}
