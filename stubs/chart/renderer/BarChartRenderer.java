// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): draws each bar
// data set as rectangles from the zero line, with the tree's LineVertexBuilder computing the bar
// edges.
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.graphics.LineVertexBuilder;
import chart.animation.ChartAnimator;
import chart.charts.ChartView;
import chart.data.BarData;
import chart.data.BarDataSet;
import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;
import chart.utils.ViewPortHandler;

/**
 * Only the animator's phaseY is applied, value text is drawn in the same pass as the bars, and
 * there are no stacked bars, shadows or borders; the library also limits bars by phaseX and draws
 * values in a separate drawValues call.
 */
public class BarChartRenderer extends DataRenderer {
    private final RectF barRect = new RectF();

    public BarChartRenderer(ChartView chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        renderPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.FILL);
    }

    protected BarData barData() {
        return (BarData) chart.getData();
    }

    /** Pixel rectangle of one bar, or null when the entry is missing. */
    protected RectF barRect(BarDataSet set, int index) {
        BarData data = barData();
        LineVertexBuilder buffer = new LineVertexBuilder(set.getEntryCount() * 4, false);
        buffer.lineWidth = data.barWidth;
        buffer.fillVertices(set);
        int skipped = 0;
        for (int i = 0; i < index; i++) {
            if (set.getEntryAt(i) == null) {
                skipped++;
            }
        }
        if (set.getEntryAt(index) == null) {
            return null;
        }
        int j = (index - skipped) * 4;
        barRect.set(chart.xToPixel(buffer.vertices[j]), chart.yToPixel(buffer.vertices[j + 1] * animator.phaseY),
                chart.xToPixel(buffer.vertices[j + 2]), chart.yToPixel(buffer.vertices[j + 3] * animator.phaseY));
        return barRect;
    }

    /** Draws one bar; subclasses change its shape. */
    public void drawBar(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = barData();
        if (data == null) {
            return;
        }
        for (Object o : data.dataSets) {
            BarDataSet set = (BarDataSet) o;
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            LineVertexBuilder buffer = new LineVertexBuilder(count * 4, false);
            buffer.lineWidth = data.barWidth;
            buffer.fillVertices(set);
            renderPaint.setColor(set.color);
            int written = 0;
            for (int i = 0; i < count; i++) {
                ChartEntry e = set.getEntryAt(i);
                if (e == null) {
                    continue;
                }
                int j = written * 4;
                written++;
                RectF rect = new RectF(chart.xToPixel(buffer.vertices[j]), chart.yToPixel(buffer.vertices[j + 1] * animator.phaseY),
                        chart.xToPixel(buffer.vertices[j + 2]), chart.yToPixel(buffer.vertices[j + 3] * animator.phaseY));
                if (rect.right < viewPortHandler.contentRect.left || rect.left > viewPortHandler.contentRect.right) {
                    continue;
                }
                drawBar(canvas, rect, renderPaint);
                if (set.drawValues) {
                    valuePaint.setColor(set.color);
                    canvas.drawText(String.valueOf(e.y), rect.centerX(), rect.top - valuePaint.descent(), valuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {
        BarData data = barData();
        if (data == null) {
            return;
        }
        for (ChartHighlight h : highlights) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(h.dataSetIndex);
            if (set == null || !set.highlightEnabled || h.entryIndex < 0 || h.entryIndex >= set.getEntryCount()) {
                continue;
            }
            RectF rect = barRect(set, h.entryIndex);
            if (rect == null) {
                continue;
            }
            highlightPaint.setColor(set.highLightColor);
            highlightPaint.setAlpha(Math.max(0, Math.min(set.highLightAlpha, 255)));
            drawBar(canvas, new RectF(rect), highlightPaint);
        }
    }
}
