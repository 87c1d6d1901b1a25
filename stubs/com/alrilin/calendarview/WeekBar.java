// Stand-in for the calendar view library (com.alrilin.calendarview): the row of weekday names above
// the grid, starting at the calendar's first day of the week.
package com.alrilin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class WeekBar extends LinearLayout {
    private final TextView[] labels = new TextView[7];

    public WeekBar(Context context, CalendarDelegate delegate) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(delegate.weekTextColor);
            labels[i] = text;
            addView(text, new LayoutParams(0, delegate.weekBarHeight, 1f));
        }
        onWeekStartChange(delegate.weekStart);
    }

    /** Relabels the columns for a week starting on weekStart (Calendar.SUNDAY etc.). */
    public void onWeekStartChange(int weekStart) {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            labels[i].setText(names[(weekStart - 1 + i) % 7 + 1]);
        }
    }
}
