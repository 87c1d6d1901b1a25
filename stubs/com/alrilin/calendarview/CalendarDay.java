// Stand-in for the calendar view library (com.alrilin.calendarview), written from the app's callers:
// one day of the calendar grid, with the marks the app attaches to it.
package com.alrilin.calendarview;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarDay implements java.io.Serializable {
    public int year;
    /** 1-based month. */
    public int month;
    public int day;
    /** True for the device's current date. */
    public boolean today;
    /** True when the day belongs to the month a grid shows. */
    public boolean currentMonth;
    /** Typed marks drawn as dots under the day. */
    public ArrayList<DayScheme> schemes;
    /** Free scheme text of the day (a mood mark, or the walk progress fraction). */
    public String note;

    public CalendarDay() {
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day that holds the given instant, in the calendar's own time zone. */
    public static CalendarDay from(Calendar calendar) {
        CalendarDay d = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        d.today = d.equals(CalendarUtil.today());
        return d;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 0, 0, 0);
        return c.getTimeInMillis();
    }

    public boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || (note != null && !note.isEmpty());
    }

    /** Negative, zero or positive as this day is before, on or after the other one. */
    public int compareWith(CalendarDay other) {
        if (other == null) {
            return 1;
        }
        return Integer.compare(key(), other.key());
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** Copies the marks of a scheme day onto this grid day, or clears them when there is none. */
    void applyScheme(CalendarDay scheme) {
        if (scheme == null) {
            schemes = null;
            note = null;
        } else {
            schemes = scheme.schemes;
            note = scheme.note;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** yyyyMMdd; the key of the maps given to setSchemeDate. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
