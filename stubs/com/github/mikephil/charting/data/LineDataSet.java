// Stand-in for the chart library MPAndroidChart (com.github.mikephil.charting), written from the
// app's callers: a series drawn as a line with optional circles and fill.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

import chart.data.ChartDataSet;

public class LineDataSet extends ChartDataSet {
    public static final int MODE_LINEAR = 1;
    public static final int MODE_STEPPED = 2;
    public static final int MODE_CUBIC_BEZIER = 3;
    public static final int MODE_HORIZONTAL_BEZIER = 4;

    public float lineWidth = 2.5f;
    public float circleRadius = 8f;
    public float circleHoleRadius = 4f;
    public int circleColor = 0xFF8CEAFF;
    public int circleHoleColor = 0xFFFFFFFF;
    public boolean drawCircles = true;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public int mode = MODE_LINEAR;
    public DashPathEffect highlightDashPathEffect;
    public float highlightLineWidth = 1f;
    public boolean drawHorizontalHighlightIndicator = true;

    public LineDataSet(List entries) {
        super(entries, "DataSet");
    }

    /** Line width in dp, kept within 0.2..10. */
    public void setLineWidth(float width) {
        lineWidth = chart.utils.DensityUtils.dpToPx(Math.max(0.2f, Math.min(width, 10f)));
    }

    /** Circle radius in dp, at least 1. */
    public void setCircleRadius(float radius) {
        circleRadius = chart.utils.DensityUtils.dpToPx(Math.max(radius, 1f));
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }
}
