// Stand-in for the calendar view library (com.alrilin.calendarview): told after a click changed the
// selected range (read it from CalendarView.getDelegate()).
package com.alrilin.calendarview;

public interface RangeSelectListener {
    void postTask();
}
