// Stand-in for the chart library MPAndroidChart (com.github.mikephil.charting), written from the
// app's callers: a chart of bar data sets drawn by a BarChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import chart.charts.ChartView;
import chart.data.BarData;
import chart.data.ChartEntry;
import chart.renderer.BarChartRenderer;

public class BarChart extends ChartView {
    protected boolean highlightFullBar;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
    }

    public BarData getBarData() {
        return (BarData) data;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /** Bars need half a bar of room on each side of the first and last x. */
    @Override
    protected void computeXRange() {
        BarData bars = getBarData();
        float half = bars == null ? 0f : bars.barWidth / 2f;
        float xMin = data.xMin == Float.MAX_VALUE ? 0f : data.xMin - half;
        float xMax = data.xMax == -Float.MAX_VALUE ? 0f : data.xMax + half;
        xAxis.computeAxisValues(xMin, xMax);
    }

    @Override
    protected float[] highlightPosition(int dataSetIndex, ChartEntry entry) {
        return new float[]{xToPixel(entry.x), yToPixel(Math.max(entry.y, 0f))};
    }
}
