/*
 * A chart marker for range highlights. It shows the y values of the first two highlighted points
 * as start and end, plus the same date line as the calorie marker. It hides itself when the
 * highlight is on data set 1, the entry has no WalkEntry payload, or fewer than two highlights
 * exist, and drawOnChart then draws nothing. The constructor does not assign the three text views,
 * so they must be set before refreshContent runs.
 */
package app.walk.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.DisplayUtils;
import app.util3.TimeFormatter;
import com.garlador.client.ui.walk.data.WalkEntry;

public final class WalkRangeMarkerView extends chart.component.MarkerView {

    /**
     * refreshContent dereferences these without a null check once it decides to show.
     */
    public AppCompatTextView startValueText;
    public AppCompatTextView endValueText;
    public AppCompatTextView timeText;

    public WalkRangeMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public final void drawOnChart(Canvas c, float x, float y) {
        // A marker hidden by refreshContent draws nothing.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        super.drawOnChart(c, x, y);
    }

    @Override
    public final void refreshContent(chart.data.ChartEntry e, chart.highlight.ChartHighlight highlight) {
        // The hidden branches return without calling super.refreshContent.
        if (highlight.dataSetIndex == 1) {
            setVisibility(View.GONE);
            return;
        }
        WalkEntry entry = (WalkEntry) e.data;
        if (entry == null) {
            setVisibility(View.GONE);
            return;
        }
        // The start and end values come from the chart's first two highlights, not from the entry.
        chart.highlight.ChartHighlight[] ranges = getChartView().getHighlighted();
        if (ranges == null || ranges.length < 2) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        // The cast truncates toward zero, for example 72.9 shows as "72".
        String startStr = String.valueOf((int) ranges[0].y);
        startValueText.setText(startStr);

        String endStr = String.valueOf((int) ranges[1].y);
        endValueText.setText(endStr);

        String startDate = TimeFormatter.formatShortDate(entry.timeStart, false);
        // timeEnd is treated as an exclusive end, as in the calorie marker.
        String endDate = TimeFormatter.formatShortDate(entry.timeEnd - 1, false);
        if (startDate.equals(endDate)) {
            timeText.setText(startDate);
        } else {
            timeText.setText(TimeFormatter.formatMonthYear(entry.timeStart));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public final chart.utils.ChartOffset getOffset() {
        // Centred horizontally and placed 16dp above the point.
        return new chart.utils.ChartOffset(-(getWidth() / 2f), -getHeight() - DisplayUtils.dpToPx(16f));
    }
}
