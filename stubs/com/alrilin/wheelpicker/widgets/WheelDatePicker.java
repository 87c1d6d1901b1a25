/*
 * Stand-in for WheelDatePicker of a renamed open-source wheel picker library (not served by any
 * registry): year, month and day wheels side by side. The day wheel follows the chosen month's length,
 * and each settled change reports the whole date to the listener. Field and method names are the ones
 * its callers use.
 */
package com.alrilin.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.alrilin.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import U7.a_2;
import wheel.OnItemSelectedListener;

public class WheelDatePicker extends LinearLayout implements OnItemSelectedListener {
    /** The year wheel. */
    public final WheelYearPicker d;
    /** The month wheel (1 to 12). */
    public final WheelPicker e;
    /** The day wheel. */
    public final WheelDayPicker f;
    /** Selected day of the month. */
    public int p;
    private int selectedYear;
    private int selectedMonth;
    private a_2 onDateSelectedListener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        d = new WheelYearPicker(context);
        e = new WheelPicker(context);
        f = new WheelDayPicker(context);
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        e.setData(months);
        e.setMaximumWidthText("00");
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(d, params);
        addView(e, new LayoutParams(params));
        addView(f, new LayoutParams(params));
        d.setOnItemSelectedListener(this);
        e.setOnItemSelectedListener(this);
        f.setOnItemSelectedListener(this);

        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        p = today.get(Calendar.DAY_OF_MONTH);
        d.setSelectedYear(selectedYear);
        e.f(selectedMonth - 1, false);
        f.setYearAndMonth(selectedYear, selectedMonth);
        f.r0 = p;
        f.f(p - 1, false);
    }

    /** Selects month (1-12); the wheel scrolls when animate is set. */
    public void b(int month, boolean animate) {
        selectedMonth = month;
        e.f(month - 1, animate);
        f.setYearAndMonth(selectedYear, selectedMonth);
        p = f.r0;
    }

    /** Selects year; the wheel scrolls when animate is set. */
    public void c(int year, boolean animate) {
        selectedYear = year;
        d.q0 = year;
        d.f(year - d.o0, animate);
        f.setYearAndMonth(selectedYear, selectedMonth);
        p = f.r0;
    }

    public void setOnDateSelectedListener(a_2 listener) {
        onDateSelectedListener = listener;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == d) {
            selectedYear = (Integer) data;
        } else if (picker == e) {
            selectedMonth = (Integer) data;
        } else if (picker == f) {
            f.r0 = (Integer) data;
        }
        f.setYearAndMonth(selectedYear, selectedMonth);
        p = f.r0;
        if (onDateSelectedListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(selectedYear, selectedMonth - 1, p);
            onDateSelectedListener.c(calendar.getTime());
        }
    }
}
