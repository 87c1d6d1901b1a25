// Stand-in for the chart library MPAndroidChart (com.github.mikephil.charting): the line series of a
// LineChart.
package com.github.mikephil.charting.data;

import chart.data.ChartData;

public class LineData extends ChartData {
    public LineData(LineDataSet... sets) {
        super(sets);
    }
}
