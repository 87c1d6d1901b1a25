// Stand-in for the calendar view library (com.alrilin.calendarview): the settings and selection state
// that a calendar view shares with its month views, week row and the app.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.Calendar;
import java.util.Map;

public final class CalendarDelegate {
    static final String NS = "http://schemas.android.com/apk/res-auto";

    public static final int SELECT_MODE_DEFAULT = 0;
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_RANGE = 2;

    public int selectMode = SELECT_MODE_DEFAULT;
    /** Calendar.SUNDAY, MONDAY or SATURDAY. */
    public int weekStart = Calendar.SUNDAY;

    public int minYear = 1971;
    public int minYearMonth = 1;
    public int minYearDay = 1;
    public int maxYear = 2055;
    public int maxYearMonth = 12;
    public int maxYearDay = 31;

    public CalendarDay today = CalendarUtil.today();
    /** Page index of today's month. */
    public int centerPosition;
    public CalendarDay selectedCalendar;
    /** The day the pages were last moved to. */
    public CalendarDay indexCalendar;
    public CalendarDay rangeStart;
    public CalendarDay rangeEnd;
    public boolean yearSelectLayoutShown;

    /** Scheme days by CalendarDay.toString(). */
    public Map schemeMap;

    public CalendarActivityListener viewChangeListener;
    public CalendarListener monthChangeListener;
    public CalendarDateListener calendarSelectListener;
    public ClassInitializeListener classInitializeListener;
    public CalendarInterceptListener interceptListener;
    public RangeSelectListener rangeSelectListener;
    public DateSelectListener innerListener;

    public String monthViewClass;
    public String weekViewClass;
    public int calendarItemHeight;
    public int weekBarHeight;
    public float dayTextSize;
    public int curMonthTextColor = 0xFF111111;
    public int otherMonthTextColor = 0xFFE1E1E1;
    public int curDayTextColor = 0xFFFF0000;
    public int selectedTextColor = 0xFF111111;
    public int selectedThemeColor = 0x50CFCFCF;
    public int weekTextColor = 0xFF333333;

    public CalendarDelegate(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        calendarItemHeight = Math.round(56 * density);
        weekBarHeight = Math.round(40 * density);
        dayTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        if (attrs != null) {
            monthViewClass = attrs.getAttributeValue(NS, "month_view");
            weekViewClass = attrs.getAttributeValue(NS, "week_view");
            calendarItemHeight = dimension(context, attrs, "calendar_height", calendarItemHeight);
            weekBarHeight = dimension(context, attrs, "week_bar_height", weekBarHeight);
            dayTextSize = dimension(context, attrs, "day_text_size", (int) dayTextSize);
            curMonthTextColor = color(context, attrs, "current_month_text_color", curMonthTextColor);
            otherMonthTextColor = color(context, attrs, "other_month_text_color", otherMonthTextColor);
            curDayTextColor = color(context, attrs, "current_day_text_color", curDayTextColor);
            selectedTextColor = color(context, attrs, "selected_text_color", selectedTextColor);
            selectedThemeColor = color(context, attrs, "selected_theme_color", selectedThemeColor);
            weekTextColor = color(context, attrs, "week_text_color", weekTextColor);
            String mode = attrs.getAttributeValue(NS, "select_mode");
            if (mode != null && (mode.equals("2") || mode.contains("range"))) {
                selectMode = SELECT_MODE_RANGE;
            } else if (mode != null && (mode.equals("1") || mode.contains("single"))) {
                selectMode = SELECT_MODE_SINGLE;
            }
        }
        selectedCalendar = today;
        indexCalendar = today;
        updateCenter();
    }

    void updateCenter() {
        centerPosition = CalendarUtil.monthIndex(this, today.year, today.month);
    }

    public boolean isInRange(CalendarDay day) {
        return CalendarUtil.isCalendarInRange(day, this);
    }

    private static int dimension(Context context, AttributeSet attrs, String name, int def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            try {
                return context.getResources().getDimensionPixelSize(res);
            } catch (RuntimeException e) {
                return def;
            }
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return def;
        }
        try {
            float density = context.getResources().getDisplayMetrics().density;
            float scaled = context.getResources().getDisplayMetrics().scaledDensity;
            if (value.endsWith("dip")) {
                return Math.round(Float.parseFloat(value.substring(0, value.length() - 3)) * density);
            } else if (value.endsWith("dp")) {
                return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)) * density);
            } else if (value.endsWith("sp")) {
                return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)) * scaled);
            } else if (value.endsWith("px")) {
                return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)));
            }
            return Math.round(Float.parseFloat(value));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int color(Context context, AttributeSet attrs, String name, int def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            try {
                return context.getResources().getColor(res, context.getTheme());
            } catch (RuntimeException e) {
                return def;
            }
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return def;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}
