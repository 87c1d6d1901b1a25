/*
 * Stand-in for WheelDayPicker of a renamed open-source wheel picker library (not served by any
 * registry): a wheel of the days of one month (1 to 28..31), with r0 the selected day. Field names are
 * the ones its callers use.
 */
package com.alrilin.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.alrilin.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    /** Selected day of the month, 1-based. */
    public int r0;
    private int year;
    private int month;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        r0 = today.get(Calendar.DAY_OF_MONTH);
        setMaximumWidthText("00");
        updateDays();
        f(r0 - 1, false);
    }

    /** Shows the days of month (1-12) of year; the selected day is cut to the month's length. */
    void setYearAndMonth(int year, int month) {
        if (this.year == year && this.month == month) return;
        this.year = year;
        this.month = month;
        updateDays();
        f(r0 - 1, false);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> list = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            list.add(day);
        }
        setData(list);
        r0 = Math.min(Math.max(1, r0), days);
    }

    @Override
    protected void onItemSettled(int position) {
        super.onItemSettled(position);
        Object item = itemAt(position);
        if (item instanceof Integer) {
            r0 = (Integer) item;
        }
    }
}
