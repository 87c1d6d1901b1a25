// Stand-in written from its one caller (WalkDurationStatFragment) for the app's bar renderer that
// rounds the top corners of each bar by the given radius (at most half the bar's width).
package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.animation.ChartAnimator;
import chart.charts.ChartView;
import chart.renderer.BarChartRenderer;
import chart.utils.ViewPortHandler;

public class RoundedBarChartRenderer extends BarChartRenderer {
    public final float radius;

    public RoundedBarChartRenderer(ChartView chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float radius) {
        super(chart, animator, viewPortHandler);
        this.radius = radius;
    }

    @Override
    public void drawBar(Canvas canvas, RectF rect, Paint paint) {
        float height = Math.abs(rect.bottom - rect.top);
        float r = Math.min(radius, Math.min(rect.width() / 2f, height));
        if (r <= 0f) {
            canvas.drawRect(rect, paint);
            return;
        }
        canvas.drawRoundRect(rect, r, r, paint);
        // Square off the bottom corners so only the top is round.
        if (height > r) {
            canvas.drawRect(rect.left, rect.bottom - Math.min(r, height - r), rect.right, rect.bottom, paint);
        }
    }
}
