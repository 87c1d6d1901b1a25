// Stand-in for the calendar view library (com.alrilin.calendarview): the twelve months of one year;
// a tap reports the month to the listener.
package com.alrilin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class YearView extends LinearLayout {
    public int year;
    public MonthSelectedListener listener;

    public YearView(Context context, CalendarDelegate delegate) {
        super(context);
        setOrientation(VERTICAL);
        year = delegate.today.year;
        String[] names = DateFormatSymbols.getInstance().getShortMonths();
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final int month = row * 3 + col + 1;
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setText(names[month - 1]);
                text.setMinHeight(delegate.calendarItemHeight);
                text.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onMonthSelected(year, month);
                    }
                });
                line.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
