/*
 * Stand-in for WheelYearPicker of a renamed open-source wheel picker library (not served by any
 * registry): a wheel of the years from o0 to p0, with q0 the selected year. Field names are the ones
 * its callers use.
 */
package com.alrilin.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.alrilin.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    /** First year on the wheel. */
    public int o0;
    /** Last year on the wheel. */
    public int p0;
    /** Selected year. */
    public int q0;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        o0 = 1000;
        p0 = 3000;
        q0 = Calendar.getInstance().get(Calendar.YEAR);
        h();
        setMaximumWidthText(String.valueOf(p0));
        f(q0 - o0, false);
    }

    /** Refills the wheel with the years o0 to p0. */
    public void h() {
        List<Integer> years = new ArrayList<>();
        for (int year = o0; year <= p0; year++) {
            years.add(year);
        }
        setData(years);
    }

    /** The year on the centre line. */
    public int getCurrentYear() {
        Object item = itemAt(getCurrentItemPosition());
        return item instanceof Integer ? (Integer) item : q0;
    }

    public void setSelectedYear(int year) {
        q0 = year;
        f(year - o0, false);
    }

    @Override
    protected void onItemSettled(int position) {
        super.onItemSettled(position);
        Object item = itemAt(position);
        if (item instanceof Integer) {
            q0 = (Integer) item;
        }
    }
}
