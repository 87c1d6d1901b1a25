// Stand-in for the calendar view library (com.alrilin.calendarview): one typed mark on a day.
package com.alrilin.calendarview;

public class DayScheme implements java.io.Serializable {
    /** Kind of the mark, e.g. "1" note, "2" reminder. */
    public String type;
}
