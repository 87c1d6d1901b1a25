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

    /** Marks the days found in the map (keyed by CalendarDay.toString()). */
    public void setSchemeDate(Map map) {
        delegate.schemeMap = map;
        monthList.updateSelected();
        weekPager.refresh();
    }
}
