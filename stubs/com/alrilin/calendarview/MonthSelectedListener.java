// Stand-in for the calendar view library (com.alrilin.calendarview): a month picked in the year view.
package com.alrilin.calendarview;

public interface MonthSelectedListener {
    /** month is 1-based. */
    void onMonthSelected(int year, int month);
}
