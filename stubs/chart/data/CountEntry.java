// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): one bar of a bar
// data set; x is the bar's centre once bars are grouped.
package chart.data;

public class CountEntry extends ChartEntry {
    public CountEntry(float x, float y) {
        super(x, y);
    }
}
