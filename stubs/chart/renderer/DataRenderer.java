// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): draws a chart's
// data sets and the highlighted values.
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.animation.ChartAnimator;
import chart.charts.ChartView;
import chart.highlight.ChartHighlight;
import chart.utils.DensityUtils;
import chart.utils.ViewPortHandler;

/**
 * Only drawData and drawHighlighted are abstract here; the library's renderer also declares
 * initBuffers, drawValues and drawExtras.
 */
public abstract class DataRenderer {
    public final ChartView chart;
    public final ChartAnimator animator;
    public final ViewPortHandler viewPortHandler;
    public final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartView chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(DensityUtils.dpToPx(9f));
    }

    public abstract void drawData(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, ChartHighlight[] highlights);
}
