// Stand-in for the calendar view library (com.alrilin.calendarview): month change callback.
package com.alrilin.calendarview;

public interface CalendarListener {
    /** The shown month changed; month is 1-based. */
    void onMonthChanged(int year, int month);
}
