// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): draws each line
// data set as a straight, stepped or curved line with its fill and circles, and the highlight lines.
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.LineDataSet;

import chart.animation.ChartAnimator;
import chart.charts.ChartView;
import chart.data.ChartData;
import chart.data.ChartEntry;
import chart.highlight.ChartHighlight;
import chart.utils.ViewPortHandler;

/**
 * Points ignore the animator, and value text is drawn in the same pass as the lines, unlike the
 * library, which scales y by phaseY and draws values in a separate drawValues call.
 */
public class LineChartRenderer extends DataRenderer {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(ChartView chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeCap(Paint.Cap.ROUND);
        renderPaint.setStrokeJoin(Paint.Join.ROUND);
        highlightPaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    private Path linePath(LineDataSet set) {
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        boolean first = true;
        int count = set.getEntryCount();
        for (int i = 0; i < count; i++) {
            ChartEntry e = set.getEntryAt(i);
            if (e == null) {
                continue;
            }
            float x = chart.xToPixel(e.x);
            float y = chart.yToPixel(e.y);
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else if (set.mode == LineDataSet.MODE_STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else if (set.mode == LineDataSet.MODE_CUBIC_BEZIER || set.mode == LineDataSet.MODE_HORIZONTAL_BEZIER) {
                float mid = (prevX + x) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        return path;
    }

    @Override
    public void drawData(Canvas canvas) {
        ChartData data = chart.getData();
        if (data == null) {
            return;
        }
        RectF content = viewPortHandler.contentRect;
        for (Object o : data.dataSets) {
            LineDataSet set = (LineDataSet) o;
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path path = linePath(set);
            if (set.drawFilled) {
                ChartEntry firstEntry = null;
                ChartEntry lastEntry = null;
                for (int i = 0; i < count; i++) {
                    ChartEntry e = set.getEntryAt(i);
                    if (e != null) {
                        if (firstEntry == null) {
                            firstEntry = e;
                        }
                        lastEntry = e;
                    }
                }
                if (firstEntry != null) {
                    Path fill = new Path(path);
                    float base = Math.min(content.bottom, chart.yToPixel(Math.max(0f, chart.getAxisLeft().axisMinimum)));
                    fill.lineTo(chart.xToPixel(lastEntry.x), base);
                    fill.lineTo(chart.xToPixel(firstEntry.x), base);
                    fill.close();
                    if (set.fillDrawable != null) {
                        int saved = canvas.save();
                        canvas.clipPath(fill);
                        set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                        set.fillDrawable.draw(canvas);
                        canvas.restoreToCount(saved);
                    } else {
                        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        fillPaint.setStyle(Paint.Style.FILL);
                        fillPaint.setColor(set.color);
                        fillPaint.setAlpha(85);
                        canvas.drawPath(fill, fillPaint);
                    }
                }
            }
            renderPaint.setColor(set.color);
            renderPaint.setStrokeWidth(set.lineWidth);
            canvas.drawPath(path, renderPaint);
            for (int i = 0; i < count; i++) {
                ChartEntry e = set.getEntryAt(i);
                if (e == null) {
                    continue;
                }
                float x = chart.xToPixel(e.x);
                float y = chart.yToPixel(e.y);
                if (set.drawCircles) {
                    circlePaint.setColor(set.circleColor);
                    canvas.drawCircle(x, y, set.circleRadius, circlePaint);
                    if (set.circleHoleRadius > 0 && set.circleHoleRadius < set.circleRadius) {
                        circlePaint.setColor(set.circleHoleColor);
                        canvas.drawCircle(x, y, set.circleHoleRadius, circlePaint);
                    }
                }
                if (set.drawValues) {
                    valuePaint.setColor(set.color);
                    canvas.drawText(String.valueOf(e.y), x, y - set.circleRadius - valuePaint.descent(), valuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] highlights) {
        ChartData data = chart.getData();
        if (data == null) {
            return;
        }
        RectF content = viewPortHandler.contentRect;
        for (ChartHighlight h : highlights) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(h.dataSetIndex);
            if (set == null || !set.highlightEnabled || h.entryIndex < 0 || h.entryIndex >= set.getEntryCount()) {
                continue;
            }
            ChartEntry e = set.getEntryAt(h.entryIndex);
            float x = chart.xToPixel(e.x);
            float y = chart.yToPixel(e.y);
            highlightPaint.setColor(set.highLightColor);
            highlightPaint.setStrokeWidth(set.highlightLineWidth);
            highlightPaint.setPathEffect(set.highlightDashPathEffect);
            canvas.drawLine(x, content.top, x, content.bottom, highlightPaint);
            if (set.drawHorizontalHighlightIndicator) {
                canvas.drawLine(content.left, y, content.right, y, highlightPaint);
            }
        }
    }
}
