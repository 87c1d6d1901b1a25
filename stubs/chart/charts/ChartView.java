// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names), written from the
// app's callers: a bar/line chart view with a left/right y axis, an x axis, limit lines, legend,
// marker and tap selection; the data itself is drawn by the chart's DataRenderer.
package chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import chart.animation.ChartAnimator;
import chart.component.AxisBase;
import chart.component.LabelStyle;
import chart.component.Legend;
import chart.component.LimitLine;
import chart.component.Marker2;
import chart.component.XAxis;
import chart.component.YAxis;
import chart.data.ChartData;
import chart.data.ChartDataSet;
import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;
import chart.listener.ValueSelectedListener;
import chart.renderer.DataRenderer;
import chart.utils.DensityUtils;
import chart.utils.ViewPortHandler;

public abstract class ChartView extends View {
    /** XAxis.axisPosition values. */
    public static final int X_AXIS_TOP = 1;
    public static final int X_AXIS_BOTTOM = 2;

    protected ChartData data;
    protected final XAxis xAxis = new XAxis(X_AXIS_TOP);
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Legend legend = new Legend();
    protected final LabelStyle description = new LabelStyle();
    protected final ChartAnimator animator = new ChartAnimator();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected DataRenderer renderer;
    protected Marker2 marker;
    protected boolean drawMarkers = true;
    protected ChartHighlight[] highlighted;
    protected ValueSelectedListener selectionListener;
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean pinchZoom;
    protected boolean drawGridBackground;
    protected boolean highlightPerTap = true;
    protected float extraTopOffset;
    /** Largest x range shown at once; the rest is reached by dragging. */
    protected float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Current zoom along x (1 = the whole axis, or visibleXRangeMaximum). */
    protected float scaleX = 1f;
    /** Left end of the shown x range. */
    protected float viewMinX;

    protected final Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridBackgroundPaint = new Paint();
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        axisRight.enabled = true;
        gridBackgroundPaint.setColor(0xFFF0F0F0);
        infoPaint.setColor(0xFFF7BD33);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(DensityUtils.dpToPx(12f));
        // Pinching changes only the x zoom, clamped between 1 and 20 times. scaleYEnabled is
        // stored but never read, so the y axis never zooms. MPAndroidChart, by contrast, also
        // scales the y axis when y scaling is enabled.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleXEnabled) {
                    return false;
                }
                scaleX = Math.max(1f, Math.min(scaleX * detector.getScaleFactor(), 20f));
                clampViewport();
                invalidate();
                return true;
            }
        });
    }

    // ----- settings the app calls -----

    public Legend getLegend() {
        return legend;
    }

    public LabelStyle getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(Marker2 marker) {
        this.marker = marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Extra space above the content, in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = DensityUtils.dpToPx(offset);
    }

    public void setOnChartValueSelectedListener(ValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        clampViewport();
    }

    public void setData(ChartData data) {
        this.data = data;
        highlighted = null;
        if (data != null) {
            data.calcMinMax();
        }
        notifyDataSetChanged();
    }

    public ChartData getData() {
        return data;
    }

    /** Recomputes bounds and axes after the data changed in place. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.calcMinMax();
            computeAxes();
        }
        clampViewport();
        invalidate();
    }

    /** Scrolls so that the shown range starts at x. */
    public void moveViewToX(float x) {
        viewMinX = x;
        clampViewport();
        invalidate();
    }

    public ChartHighlight[] getHighlighted() {
        return highlighted;
    }

    /** Highlights the given values (null clears) without calling the selection listener. */
    public void highlightValues(ChartHighlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    // ----- geometry -----

    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    protected void computeAxes() {
        if (data == null) {
            return;
        }
        float yMin = data.yMin == Float.MAX_VALUE ? 0f : data.yMin;
        float yMax = data.yMax == -Float.MAX_VALUE ? 0f : data.yMax;
        axisLeft.computeAxisValues(yMin, yMax);
        axisRight.computeAxisValues(yMin, yMax);
        computeXRange();
    }

    /** The x range of the axis; bar charts widen it by half a bar. */
    protected void computeXRange() {
        float xMin = data.xMin == Float.MAX_VALUE ? 0f : data.xMin;
        float xMax = data.xMax == -Float.MAX_VALUE ? 0f : data.xMax;
        xAxis.computeAxisValues(xMin, xMax);
    }

    protected float visibleXRange() {
        float full = Math.max(xAxis.axisRange, 1e-6f);
        return Math.min(full, visibleXRangeMaximum) / scaleX;
    }

    protected void clampViewport() {
        float max = xAxis.axisMaximum - visibleXRange();
        viewMinX = Math.max(xAxis.axisMinimum, Math.min(viewMinX, max));
    }

    public float xToPixel(float x) {
        RectF c = viewPortHandler.contentRect;
        return c.left + (x - viewMinX) / visibleXRange() * c.width();
    }

    public float yToPixel(float y) {
        RectF c = viewPortHandler.contentRect;
        float range = Math.max(axisLeft.axisRange, 1e-6f);
        return c.bottom - (y - axisLeft.axisMinimum) / range * c.height() * animator.phaseY;
    }

    public float pixelToX(float px) {
        RectF c = viewPortHandler.contentRect;
        return viewMinX + (px - c.left) / Math.max(c.width(), 1f) * visibleXRange();
    }

    private float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    protected void calculateOffsets() {
        float left = DensityUtils.dpToPx(4f);
        float right = DensityUtils.dpToPx(4f);
        float top = DensityUtils.dpToPx(4f) + extraTopOffset;
        float bottom = DensityUtils.dpToPx(4f);
        if (axisLeft.enabled && axisLeft.drawLabels) {
            axisLabelPaint.setTextSize(axisLeft.labelTextSize);
            left += axisLabelPaint.measureText(axisLeft.getLongestLabel()) + axisLeft.labelXOffset * 2;
        }
        if (axisRight.enabled && axisRight.drawLabels) {
            axisLabelPaint.setTextSize(axisRight.labelTextSize);
            right += axisLabelPaint.measureText(axisRight.getLongestLabel()) + axisRight.labelXOffset * 2;
        }
        if (xAxis.enabled && xAxis.drawLabels) {
            axisLabelPaint.setTextSize(xAxis.labelTextSize);
            float h = textHeight(axisLabelPaint) + xAxis.labelYOffset * 2 + DensityUtils.dpToPx(4f);
            if (xAxis.axisPosition == X_AXIS_BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        if (legend.enabled && data != null && data.getDataSetCount() > 0) {
            axisLabelPaint.setTextSize(legend.labelTextSize);
            float h = Math.max(textHeight(axisLabelPaint), DensityUtils.dpToPx(legend.formSize)) + legend.labelYOffset * 2;
            if (legend.verticalAlignment == 1) {
                top += h;
            } else {
                bottom += h;
            }
        }
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** Label values for an axis over [min, max]. */
    protected void computeAxisEntries(AxisBase axis, float min, float max) {
        int count = Math.max(axis.labelCount, 2);
        float range = Math.abs(max - min);
        if (range <= 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            axis.entries = new float[0];
            axis.entryCount = 0;
            return;
        }
        if (axis.forceLabels) {
            float step = range / (count - 1);
            axis.entries = new float[count];
            for (int i = 0; i < count; i++) {
                axis.entries[i] = min + i * step;
            }
            axis.entryCount = count;
            axis.decimals = decimalsFor(step);
            return;
        }
        // About labelCount steps over the range, rounded to the nearest 1, 2 or 5 times a power of ten.
        double interval = range / (double) count;
        if (axis.granularityEnabled && interval < axis.granularity) {
            interval = axis.granularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double normalized = interval / magnitude;
        interval = (normalized < 1.5 ? 1 : normalized < 3.5 ? 2 : normalized < 7.5 ? 5 : 10) * magnitude;
        if (axis.granularityEnabled && interval < axis.granularity) {
            interval = axis.granularity;
        }
        double first = Math.ceil(min / interval) * interval;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + interval * 1e-6 && values.size() < 1000; v += interval) {
            values.add((float) (Math.abs(v) < interval * 1e-6 ? 0 : v));
        }
        axis.entries = new float[values.size()];
        for (int i = 0; i < values.size(); i++) {
            axis.entries[i] = values.get(i);
        }
        axis.entryCount = values.size();
        axis.decimals = decimalsFor((float) interval);
    }

    private static int decimalsFor(float step) {
        if (step >= 1f || step <= 0f) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(step));
    }

    // ----- drawing -----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        computeAxes();
        computeAxisEntries(axisLeft, axisLeft.axisMinimum, axisLeft.axisMaximum);
        computeAxisEntries(axisRight, axisRight.axisMinimum, axisRight.axisMaximum);
        computeAxisEntries(xAxis, xAxis.axisMinimum, xAxis.axisMaximum);
        calculateOffsets();
        clampViewport();
        RectF content = viewPortHandler.contentRect;
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        // Only the left axis's limit lines are drawn, and they are drawn before the data, so bars
        // and lines cover them. MPAndroidChart also draws the right axis's limit lines, and by
        // default draws limit lines over the data.
        drawLimitLines(canvas, axisLeft);
        int saved = canvas.save();
        canvas.clipRect(content);
        if (renderer != null) {
            renderer.drawData(canvas);
            if (highlighted != null) {
                renderer.drawHighlighted(canvas, highlighted);
            }
        }
        canvas.restoreToCount(saved);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.enabled) {
            return;
        }
        RectF c = viewPortHandler.contentRect;
        linePaint.setStyle(Paint.Style.STROKE);
        axisLabelPaint.setTextSize(axis.labelTextSize);
        axisLabelPaint.setColor(axis.labelColor);
        axisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float fontOffset = textHeight(axisLabelPaint) / 2f - axisLabelPaint.getFontMetrics().descent;
        for (int i = 0; i < axis.entryCount; i++) {
            float y = yToPixel(axis.entries[i]);
            if (axis.drawGridLines) {
                linePaint.setColor(axis.gridColor);
                linePaint.setStrokeWidth(axis.lineWidth);
                canvas.drawLine(c.left, y, c.right, y, linePaint);
            }
            if (axis.drawLabels) {
                String label = axis.getValueFormatter().format(axis.entries[i]);
                float x = left ? c.left - axis.labelXOffset : c.right + axis.labelXOffset;
                canvas.drawText(label == null ? "" : label, x, y + fontOffset, axisLabelPaint);
            }
        }
        if (axis.drawLine) {
            linePaint.setColor(axis.axisColor);
            linePaint.setStrokeWidth(DensityUtils.dpToPx(1f));
            float x = left ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, linePaint);
        }
    }

    protected void drawXAxis(Canvas canvas) {
        if (!xAxis.enabled) {
            return;
        }
        RectF c = viewPortHandler.contentRect;
        boolean bottom = xAxis.axisPosition == X_AXIS_BOTTOM;
        axisLabelPaint.setTextSize(xAxis.labelTextSize);
        axisLabelPaint.setColor(xAxis.labelColor);
        axisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = axisLabelPaint.getFontMetrics();
        float labelY = bottom ? c.bottom + xAxis.labelYOffset + DensityUtils.dpToPx(4f) - fm.ascent
                : c.top - xAxis.labelYOffset - DensityUtils.dpToPx(4f) - fm.descent;
        float shift = 0f;
        if (xAxis.centerAxisLabels && xAxis.entryCount > 1) {
            shift = (xAxis.entries[1] - xAxis.entries[0]) / 2f;
        } else if (xAxis.centerAxisLabels && xAxis.granularityEnabled) {
            shift = xAxis.granularity / 2f;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < xAxis.entryCount; i++) {
            float value = xAxis.entries[i];
            float x = xToPixel(value + shift);
            if (x < c.left - 1 || x > c.right + 1) {
                continue;
            }
            if (xAxis.drawGridLines) {
                linePaint.setColor(xAxis.gridColor);
                linePaint.setStrokeWidth(xAxis.lineWidth);
                float gx = xToPixel(value);
                canvas.drawLine(gx, c.top, gx, c.bottom, linePaint);
            }
            if (xAxis.drawLabels) {
                String label = xAxis.getValueFormatter().format(value);
                if (label == null) {
                    continue;
                }
                float half = axisLabelPaint.measureText(label) / 2f;
                if (xAxis.avoidFirstLastClipping) {
                    x = Math.max(c.left + half, Math.min(x, c.right - half));
                }
                canvas.drawText(label, x, labelY, axisLabelPaint);
            }
        }
        if (xAxis.drawLine) {
            linePaint.setColor(xAxis.axisColor);
            linePaint.setStrokeWidth(DensityUtils.dpToPx(1f));
            float y = bottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, linePaint);
        }
    }

    protected void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.enabled || axis.limitLines.isEmpty()) {
            return;
        }
        RectF c = viewPortHandler.contentRect;
        for (Object o : axis.limitLines) {
            LimitLine line = (LimitLine) o;
            if (!line.enabled) {
                continue;
            }
            float y = yToPixel(line.limit);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(line.lineColor);
            linePaint.setStrokeWidth(line.lineWidth > 0 ? line.lineWidth : DensityUtils.dpToPx(1f));
            canvas.drawLine(c.left, y, c.right, y, linePaint);
            if (line.label != null && !line.label.isEmpty()) {
                axisLabelPaint.setTextSize(line.labelTextSize);
                axisLabelPaint.setColor(line.labelTextColor != 0 ? line.labelTextColor : line.lineColor);
                axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.label, c.right - line.labelXOffset, y - line.labelYOffset, axisLabelPaint);
            }
        }
    }

    protected void drawLegend(Canvas canvas) {
        if (!legend.enabled || data == null || data.getDataSetCount() == 0) {
            return;
        }
        axisLabelPaint.setTextSize(legend.labelTextSize);
        axisLabelPaint.setColor(legend.labelColor);
        axisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = DensityUtils.dpToPx(legend.formSize);
        float space = DensityUtils.dpToPx(legend.xEntrySpace);
        float formToText = DensityUtils.dpToPx(5f);
        float total = 0f;
        for (Object o : data.dataSets) {
            String label = ((ChartDataSet) o).label;
            total += formSize + formToText + axisLabelPaint.measureText(label == null ? "" : label) + space;
        }
        total -= space;
        float x = legend.horizontalAlignment == 3 ? getWidth() - legend.labelXOffset - total
                : legend.horizontalAlignment == 2 ? (getWidth() - total) / 2f : legend.labelXOffset;
        float h = Math.max(textHeight(axisLabelPaint), formSize);
        float centerY = legend.verticalAlignment == 1 ? legend.labelYOffset + extraTopOffset + h / 2f
                : getHeight() - legend.labelYOffset - h / 2f;
        Paint.FontMetrics fm = axisLabelPaint.getFontMetrics();
        for (Object o : data.dataSets) {
            ChartDataSet set = (ChartDataSet) o;
            linePaint.setColor(set.color);
            if (legend.form == 6) {
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(DensityUtils.dpToPx(2f));
                canvas.drawLine(x, centerY, x + formSize, centerY, linePaint);
            } else if (legend.form == 5) {
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, linePaint);
            } else {
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, linePaint);
            }
            x += formSize + formToText;
            String label = set.label == null ? "" : set.label;
            canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, axisLabelPaint);
            x += axisLabelPaint.measureText(label) + space;
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (!description.enabled || description.text == null || description.text.isEmpty()) {
            return;
        }
        axisLabelPaint.setTextSize(description.labelTextSize);
        axisLabelPaint.setColor(description.labelColor);
        axisLabelPaint.setTextAlign(description.alignment != null ? description.alignment : Paint.Align.RIGHT);
        canvas.drawText(description.text, getWidth() - description.labelXOffset, getHeight() - description.labelYOffset, axisLabelPaint);
    }

    protected void drawMarkers(Canvas canvas) {
        if (!drawMarkers || marker == null || highlighted == null || data == null) {
            return;
        }
        for (ChartHighlight h : highlighted) {
            ChartDataSet set = data.getDataSetByIndex(h.dataSetIndex);
            if (set == null || h.entryIndex < 0 || h.entryIndex >= set.getEntryCount()) {
                continue;
            }
            ChartEntry entry = set.getEntryAt(h.entryIndex);
            if (entry == null) {
                continue;
            }
            float[] pos = highlightPosition(h.dataSetIndex, entry);
            h.drawX = pos[0];
            h.drawY = pos[1];
            if (!viewPortHandler.contentRect.contains(h.drawX, Math.max(h.drawY, viewPortHandler.contentRect.top))) {
                continue;
            }
            marker.refreshContent(entry, h);
            marker.drawOnChart(canvas, h.drawX, h.drawY);
        }
    }

    /** Where a highlighted entry is drawn (the top of a bar, the point of a line). */
    protected float[] highlightPosition(int dataSetIndex, ChartEntry entry) {
        return new float[]{xToPixel(entry.x), yToPixel(entry.y)};
    }

    // ----- touch -----

    /** The value closest to a tap, or null. */
    public ChartHighlight getHighlightByTouchPoint(float px, float py) {
        if (!hasData()) {
            return null;
        }
        float x = pixelToX(px);
        ChartHighlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ChartDataSet set = data.getDataSetByIndex(s);
            if (!set.highlightEnabled) {
                continue;
            }
            int index = set.indexOfClosestX(x);
            if (index < 0) {
                continue;
            }
            ChartEntry e = set.getEntryAt(index);
            float dx = Math.abs(xToPixel(e.x) - px);
            float dy = Math.abs(yToPixel(e.y) - py);
            float distance = dx * 1000f + dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new ChartHighlight(e.x, e.y, s, index);
            }
        }
        return best;
    }

    protected void highlightTap(float px, float py) {
        ChartHighlight h = getHighlightByTouchPoint(px, py);
        if (h == null || (highlighted != null && highlighted.length > 0
                && highlighted[0].dataSetIndex == h.dataSetIndex && highlighted[0].entryIndex == h.entryIndex)) {
            highlightValues(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        highlightValues(new ChartHighlight[]{h});
        if (selectionListener != null) {
            selectionListener.onValueSelected(data.getDataSetByIndex(h.dataSetIndex).getEntryAt(h.entryIndex), h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        if (pinchZoom || scaleXEnabled) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress()) {
                dragging = true;
                return true;
            }
        }
        // A drag pans only along x. This stub has no double-tap zoom and no fling that keeps the
        // chart moving after the finger lifts. MPAndroidChart turns both on by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging && dragEnabled) {
                    RectF c = viewPortHandler.contentRect;
                    float dx = event.getX() - lastX;
                    viewMinX -= dx / Math.max(c.width(), 1f) * visibleXRange();
                    clampViewport();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && highlightPerTap) {
                    highlightTap(event.getX(), event.getY());
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
