// Stand-in for the calendar view library (com.alrilin.calendarview): the single week row shown while
// CalendarLayout is collapsed.
package com.alrilin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;

public class WeekPager extends FrameLayout {
    public final CalendarDelegate delegate;
    public final BaseWeekView weekView;
    /** A day of the shown week. */
    public CalendarDay shownDay;

    public WeekPager(Context context, CalendarDelegate delegate) {
        super(context);
        this.delegate = delegate;
        weekView = (BaseWeekView) CalendarView.newCellView(context, delegate.weekViewClass, DefaultWeekView.class);
        weekView.setup(delegate);
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shownDay = delegate.indexCalendar;
    }

    /** Shows the week of the day the month pages were moved to. */
    public void syncWithMonth() {
        selectDay(delegate.indexCalendar, false);
    }

    /** Shows the week that holds the day. */
    public void selectDay(CalendarDay day, boolean smoothScroll) {
        if (day == null) {
            return;
        }
        shownDay = day;
        weekView.bind(day);
    }

    /** Moves the row by whole weeks. */
    public void scrollWeeks(int weeks) {
        CalendarDay day = CalendarUtil.addDays(shownDay == null ? delegate.indexCalendar : shownDay, weeks * 7);
        if (delegate.isInRange(day)) {
            selectDay(day, true);
        }
    }

    /** Redraws the row with the current selection and marks. */
    public void refresh() {
        selectDay(shownDay == null ? delegate.indexCalendar : shownDay, false);
    }
}
