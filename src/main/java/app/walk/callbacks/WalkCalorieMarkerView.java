/*
 * A chart marker that, for a highlighted walk entry, draws a ringed dot at the point and a tooltip
 * above it. The tooltip's value text depends on mode: 0 shows calories, 1 shows distance, and any
 * other value shows duration. A date line follows: the short date when the entry falls within one
 * day, otherwise its month and year. drawOnChart paints both circles before drawing the inflated
 * layout. refreshContent fills the texts before delegating to the base class. getOffset centres
 * the tooltip horizontally and lifts it 16dp above the point.
 */
package app.walk.callbacks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.DisplayUtils;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;
import com.garlador.client.telroVo.R;
import com.garlador.client.ui.walk.data.WalkEntry;

public final class WalkCalorieMarkerView extends chart.component.MarkerView {

    /**
     * Fixed at construction and read on each refresh to pick the value format: 0 calories, 1
     * distance, anything else duration.
     */
    public final int mode;
    public final AppCompatTextView valueText;
    public final AppCompatTextView timeText;
    /**
     * One paint is shared by both circles, so its colour is set again before each draw.
     */
    public final Paint paint = new Paint();

    public WalkCalorieMarkerView(Context context, int mode) {
        super(context, R.layout.walk_marker);

        this.mode = mode;

        valueText = findViewById(R.id.marker_value);
        timeText = findViewById(R.id.marker_time);

        // paint for circles
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void drawOnChart(Canvas c, float x, float y) {
        // The 6dp outer disc is drawn first and the 4dp inner disc over it, which leaves a 2dp
        // ring (6 - 4) in the outer colour.
        float outerR = DisplayUtils.dpToPx(6f);
        paint.setColor(0x66033C86);
        c.drawCircle(x, y, outerR, paint);

        // inner circle (background)
        float innerR = DisplayUtils.dpToPx(4f);
        // The inner disc uses the window background colour, so the dot looks hollow against the
        // chart.
        paint.setColor(AndroidUtils.getColor(R.color.windowBackground));
        c.drawCircle(x, y, innerR, paint);

        // draw layout (tooltip text)
        super.drawOnChart(c, x, y);
    }

    @Override
    public final void refreshContent(chart.data.ChartEntry e, chart.highlight.ChartHighlight highlight) {
        // The entry's payload must be a WalkEntry, or the cast throws.
        WalkEntry entry = (WalkEntry) e.data;
        // With a null entry the texts keep their previous content, but super.refreshContent still runs.
        if (entry != null) {
            switch (mode) {
                case 0:
                    SpannableStringBuilder calorie = new SpannableStringBuilder();
                    String value = String.valueOf(entry.calorie);
                    calorie.append(value).append(" ").append(AndroidUtils.getString(R.string.cal));

                    // For "250 cal" the value is 3 characters long, so characters 0 to 3 get size
                    // 18 and characters 3 to 7 (the space and unit) get size 14 in white. The true
                    // flag means the sizes are in dip.
                    calorie.setSpan(new AbsoluteSizeSpan(18, true), 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    calorie.setSpan(new AbsoluteSizeSpan(14, true), value.length(), calorie.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    calorie.setSpan(new ForegroundColorSpan(Color.WHITE), value.length(), calorie.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    valueText.setText(calorie);
                    break;
                case 1:
                    SpannableStringBuilder distance = new SpannableStringBuilder();
                    // The distance uses the same number-then-unit styling as the calorie case, and
                    // the unit label comes from UnitFormat.
                    String d = UnitFormat.formatLength(entry.distance, 1);
                    distance.append(d).append(" ").append(UnitFormat.getLengthUnitLabel());

                    distance.setSpan(new AbsoluteSizeSpan(18, true), 0, d.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    distance.setSpan(new AbsoluteSizeSpan(14, true), d.length(), distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    distance.setSpan(new ForegroundColorSpan(Color.WHITE), d.length(), distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    valueText.setText(distance);
                    break;
                default:
                    // The duration is in seconds and is multiplied as a long into milliseconds,
                    // for example 90 becomes 90000.
                    valueText.setText(TimeFormatter.formatDurationHms(entry.duration * 1000L));
                    break;
            }

            String startDate = TimeFormatter.formatShortDate(entry.timeStart, false);
            // Subtracting 1 ms treats timeEnd as an exclusive end, so an entry ending exactly at
            // the next midnight still formats as one day.
            String endDate = TimeFormatter.formatShortDate(entry.timeEnd - 1, false);
            if (startDate.equals(endDate)) {
                timeText.setText(startDate);
            } else {
                timeText.setText(TimeFormatter.formatMonthYear(entry.timeStart));
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public final chart.utils.ChartOffset getOffset() {
        // For a 200x80 px view with 16dp equal to 48px, the offset is (-100, -128): horizontally
        // centred and 48px above the point.
        return new chart.utils.ChartOffset(-(getWidth() / 2f), -getHeight() - DisplayUtils.dpToPx(16f));
    }
}
