// Stand-in for the chart library MPAndroidChart (com.github.mikephil.charting), written from the
// app's callers: a chart of line data sets drawn by a LineChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import chart.charts.ChartView;
import chart.renderer.LineChartRenderer;

public class LineChart extends ChartView {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }
}
