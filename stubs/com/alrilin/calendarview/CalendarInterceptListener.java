// Stand-in for the calendar view library (com.alrilin.calendarview): a click on a day is dropped
// while this answers true.
package com.alrilin.calendarview;

public interface CalendarInterceptListener {
    boolean isDateRangeValid();
}
