// Stand-in for the calendar view library (com.alrilin.calendarview): the view's inner callback that
// moves its pages after a month-grid pick (onCalendarSelected) or a week-row pick (onCalendarDateChanged).
package com.alrilin.calendarview;

public interface DateSelectListener {
    void onCalendarSelected(CalendarDay calendarDay, boolean isClick);

    void onCalendarDateChanged(CalendarDay calendarDay, boolean isClick);
}
