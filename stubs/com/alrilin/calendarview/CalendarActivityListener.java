// Stand-in for the calendar view library (com.alrilin.calendarview): told when CalendarLayout switches
// between the month grid (true) and the single week row (false).
package com.alrilin.calendarview;

public interface CalendarActivityListener {
    void updateCalendarHeader(boolean isMonthView);
}
