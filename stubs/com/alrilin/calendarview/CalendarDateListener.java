// Stand-in for the calendar view library (com.alrilin.calendarview): the app's day-selection callback.
package com.alrilin.calendarview;

public interface CalendarDateListener {
    void onCalendarDateChanged(CalendarDay date);
}
