// Stand-in for the calendar view library (com.alrilin.calendarview), written from the app's callers:
// the months of the range stacked vertically under one weekday bar, opened at today's month.
package com.alrilin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

import app.ui.bridge.MultiTypeCallback;

public class VerticalCalendarView extends LinearLayout {
    public final CalendarDelegate delegate;
    public final WeekBar weekBar;
    public final MonthList monthList;
    /** The week row of the selected day; not shown in the vertical layout, kept in step for the listeners. */
    public final WeekPager weekPager;

    public VerticalCalendarView(Context context) {
        this(context, null);
    }

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        delegate = new CalendarDelegate(context, attrs);
        // Picks go through the app's dispatcher, which updates the list after the selection.
        delegate.innerListener = new MultiTypeCallback(this, 0);
        weekBar = new WeekBar(context, delegate);
        monthList = new MonthList(context, delegate);
        weekPager = new WeekPager(context, delegate);
        weekPager.setVisibility(View.GONE);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        monthList.scrollToCalendar(delegate.today, false);
    }

    public CalendarDelegate getDelegate() {
        return delegate;
    }

    /**
     * Moves the list to the day (month 1-based) and, outside range mode, selects it; invokeListener
     * also tells the app's selection listener.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        CalendarDay target = new CalendarDay(year, month, day);
        target.today = target.equals(delegate.today);
        if (!delegate.isInRange(target)) {
            return;
        }
        delegate.indexCalendar = target;
        boolean select = delegate.selectMode != CalendarDelegate.SELECT_MODE_RANGE;
        if (select) {
            delegate.selectedCalendar = target;
        }
        monthList.scrollToCalendar(target, smoothScroll);
        monthList.updateSelected();
        weekPager.selectDay(target, smoothScroll);
        if (select && invokeListener && delegate.calendarSelectListener != null) {
            delegate.calendarSelectListener.onCalendarDateChanged(target);
        }
    }

    /** Sets the selectable range (months 1-based); the list then holds its months only. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        delegate.minYear = minYear;
        delegate.minYearMonth = minYearMonth;
        delegate.minYearDay = minYearDay;
        delegate.maxYear = maxYear;
        delegate.maxYearMonth = maxYearMonth;
        delegate.maxYearDay = maxYearDay;
        delegate.updateCenter();
        monthList.updateSelected();
        CalendarDay index = delegate.indexCalendar;
        monthList.scrollToCalendar(index != null && delegate.isInRange(index) ? index
                : delegate.isInRange(delegate.today) ? delegate.today : new CalendarDay(maxYear, maxYearMonth, maxYearDay), false);
    }

    private void setWeekStart(int weekStart) {
        delegate.weekStart = weekStart;
        weekBar.onWeekStartChange(weekStart);
        monthList.updateSelected();
        weekPager.refresh();
    }

    public void setWeekStarWithSun() {
        setWeekStart(java.util.Calendar.SUNDAY);
    }

    public void setWeekStarWithMon() {
        setWeekStart(java.util.Calendar.MONDAY);
    }

    public void setWeekStarWithSat() {
        setWeekStart(java.util.Calendar.SATURDAY);
    }

    public void setSelectSingleMode() {
        delegate.selectMode = CalendarDelegate.SELECT_MODE_SINGLE;
        delegate.rangeStart = null;
        delegate.rangeEnd = null;
        monthList.updateSelected();
    }

    public void setOnCalendarSelectListener(CalendarDateListener listener) {
        delegate.calendarSelectListener = listener;
    }

    /** Told the month at the top of the list whenever scrolling brings another one there. */
    public void setOnMonthChangeListener(CalendarListener listener) {
        delegate.monthChangeListener = listener;
    }

    /** Marks the days found in the map (keyed by CalendarDay.toString()). */
    public void setSchemeDate(Map map) {
        delegate.schemeMap = map;
        monthList.updateSelected();
        weekPager.refresh();
    }
}
