// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): a series of bars.
package chart.data;

import java.util.List;

public class BarDataSet extends ChartDataSet {
    /** Alpha (0..255) of the highlight drawn over a selected bar. */
    public int highLightAlpha = 120;

    public BarDataSet(String label) {
        super(null, label);
    }

    public BarDataSet(List entries, String label) {
        super(entries, label);
    }
}
