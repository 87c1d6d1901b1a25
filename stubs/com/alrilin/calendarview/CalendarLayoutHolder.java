// Stand-in for the calendar view library (com.alrilin.calendarview): hands a CalendarLayout to the
// animator listeners that move it.
package com.alrilin.calendarview;

public final class CalendarLayoutHolder {
    public final CalendarLayout calendarLayout;

    public CalendarLayoutHolder(CalendarLayout calendarLayout) {
        this.calendarLayout = calendarLayout;
    }
}
