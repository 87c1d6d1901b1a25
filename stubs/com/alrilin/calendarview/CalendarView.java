// Stand-in for the calendar view library (com.alrilin.calendarview), written from the app's callers:
// a month calendar with a weekday bar, month pages, a collapsed week row and the selection state in
// its CalendarDelegate. The layout names the cell classes (app:month_view, app:week_view).
package com.alrilin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.netstats.DelegateHolder;
import app.netstats.EventDispatcher;

public class CalendarView extends LinearLayout {
    public final CalendarDelegate delegate;
    public final WeekBar weekBar;
    public final MonthPager monthPager;
    public final WeekPager weekPager;
    public final YearView yearView;
    /** The CalendarLayout this view sits in, if any. */
    public CalendarLayout calendarLayout;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        delegate = new CalendarDelegate(context, attrs);
        monthPager = new MonthPager(context, delegate);
        if (monthPager.monthView instanceof RangeMonthView) {
            delegate.selectMode = CalendarDelegate.SELECT_MODE_RANGE;
        }
        weekBar = new WeekBar(context, delegate);
        weekPager = new WeekPager(context, delegate);
        yearView = new YearView(context, delegate);
        // Month-grid and week-row picks move the pages through the app's dispatcher; a month picked in
        // the year view goes through DelegateHolder.onMonthSelected.
        delegate.innerListener = new EventDispatcher(this, 0);
        yearView.listener = new DelegateHolder(this, 0);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout pages = new FrameLayout(context);
        pages.addView(monthPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pages.addView(weekPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pages.addView(yearView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekPager.setVisibility(View.GONE);
        yearView.setVisibility(View.GONE);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthPager.setCurrentItem(delegate.centerPosition, false);
        weekPager.syncWithMonth();
    }

    /** Instantiates the cell view class a layout names, or the default one. */
    static View newCellView(Context context, String className, Class<? extends View> fallback) {
        Class<?> cls = fallback;
        if (className != null && !className.isEmpty()) {
            try {
                cls = Class.forName(className.startsWith(".") ? context.getPackageName() + className : className);
            } catch (ClassNotFoundException e) {
                cls = fallback;
            }
        }
        try {
            return (View) cls.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create calendar cell view " + cls.getName(), e);
        }
    }

    public CalendarDelegate getDelegate() {
        return delegate;
    }

    public CalendarDay getSelectedCalendar() {
        return delegate.selectedCalendar;
    }

    public CalendarDay getCurrentDay() {
        return delegate.today;
    }

    /** The days of the shown month, first to last. */
    public List<CalendarDay> getCurrentMonthCalendars() {
        List<CalendarDay> days = new ArrayList<>();
        for (CalendarDay day : monthPager.monthView.items) {
            if (day.currentMonth) {
                days.add(day);
            }
        }
        return days;
    }

    boolean isWeekMode() {
        return weekPager.getVisibility() == View.VISIBLE;
    }

    /** Shows either the week row (true) or the month pages. */
    void showWeekMode(boolean week) {
        if (week) {
            weekPager.syncWithMonth();
            weekPager.setVisibility(View.VISIBLE);
            monthPager.setVisibility(View.INVISIBLE);
        } else {
            CalendarDay index = delegate.indexCalendar;
            if (index != null) {
                monthPager.setCurrentItem(CalendarUtil.monthIndex(delegate, index.year, index.month), false);
            }
            monthPager.updateSelectedPage();
            weekPager.setVisibility(View.GONE);
            monthPager.setVisibility(View.VISIBLE);
        }
    }

    /** Moves to the day and, outside range mode, selects it and tells the app. */
    public void scrollToCalendar(int year, int month, int day) {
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
        monthPager.setCurrentItem(CalendarUtil.monthIndex(delegate, year, month), false);
        weekPager.selectDay(target, false);
        monthPager.updateSelectedPage();
        if (select && delegate.calendarSelectListener != null) {
            delegate.calendarSelectListener.onCalendarDateChanged(target);
        }
    }

    public void scrollToCurrent() {
        scrollToCalendar(delegate.today.year, delegate.today.month, delegate.today.day);
    }

    public void scrollToPre() {
        if (isWeekMode()) {
            weekPager.scrollWeeks(-1);
        } else {
            monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, true);
        }
    }

    public void scrollToNext() {
        if (isWeekMode()) {
            weekPager.scrollWeeks(1);
        } else {
            monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, true);
        }
    }

    /** Shows the month at the page index, closing the year view. */
    public void showMonth(int index) {
        yearView.setVisibility(View.GONE);
        monthPager.setVisibility(View.VISIBLE);
        monthPager.setCurrentItem(index, false);
    }

    /** Sets the selectable range (months 1-based) and keeps the shown month inside it. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        delegate.minYear = minYear;
        delegate.minYearMonth = minYearMonth;
        delegate.minYearDay = minYearDay;
        delegate.maxYear = maxYear;
        delegate.maxYearMonth = maxYearMonth;
        delegate.maxYearDay = maxYearDay;
        delegate.updateCenter();
        CalendarDay index = delegate.indexCalendar;
        if (index == null || !delegate.isInRange(index)) {
            index = delegate.isInRange(delegate.today) ? delegate.today : new CalendarDay(minYear, minYearMonth, minYearDay);
            delegate.indexCalendar = index;
        }
        monthPager.setCurrentItem(CalendarUtil.monthIndex(delegate, index.year, index.month), false);
        monthPager.updateSelectedPage();
    }

    /** Selects the days from start to end (range mode). */
    public void setSelectCalendarRange(CalendarDay start, CalendarDay end) {
        if (start == null || end == null || start.compareWith(end) > 0) {
            return;
        }
        delegate.rangeStart = start;
        delegate.rangeEnd = end;
        monthPager.updateSelectedPage();
    }

    /** Marks the days found in the map (keyed by CalendarDay.toString()). */
    public void setSchemeDate(Map map) {
        delegate.schemeMap = map;
        monthPager.updateSelectedPage();
        weekPager.refresh();
    }

    /** Clears the selected range (range mode). */
    public void clearSelectRange() {
        delegate.rangeStart = null;
        delegate.rangeEnd = null;
        monthPager.updateSelectedPage();
    }

    /** Background colour of the weekday bar. */
    public void setWeekBackground(int color) {
        weekBar.setBackgroundColor(color);
    }

    /** Text colour of the selected day. */
    public void setSelectedTextColor(int color) {
        delegate.selectedTextColor = color;
        monthPager.monthView.setup(delegate);
        weekPager.weekView.setup(delegate);
        monthPager.updateSelectedPage();
        weekPager.refresh();
    }

    public void setSelectSingleMode() {
        delegate.selectMode = CalendarDelegate.SELECT_MODE_SINGLE;
        delegate.rangeStart = null;
        delegate.rangeEnd = null;
        monthPager.updateSelectedPage();
    }

    private void setWeekStart(int weekStart) {
        delegate.weekStart = weekStart;
        weekBar.onWeekStartChange(weekStart);
        monthPager.updateSelectedPage();
        weekPager.refresh();
    }

    public void setWeekStarWithSun() {
        setWeekStart(Calendar.SUNDAY);
    }

    public void setWeekStarWithMon() {
        setWeekStart(Calendar.MONDAY);
    }

    public void setWeekStarWithSat() {
        setWeekStart(Calendar.SATURDAY);
    }

    public void setOnViewChangeListener(CalendarActivityListener listener) {
        delegate.viewChangeListener = listener;
    }

    public void setOnCalendarSelectListener(CalendarDateListener listener) {
        delegate.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(CalendarListener listener) {
        delegate.monthChangeListener = listener;
    }

    public void setOnClassInitialize(ClassInitializeListener listener) {
        delegate.classInitializeListener = listener;
        monthPager.reportViews();
    }

    public void setOnCalendarInterceptListener(CalendarInterceptListener listener) {
        delegate.interceptListener = listener;
    }

    public void setOnCalendarRangeSelectListener(RangeSelectListener listener) {
        delegate.rangeSelectListener = listener;
    }
}
