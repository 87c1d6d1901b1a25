// Stand-in for the calendar view library (com.alrilin.calendarview): date arithmetic for the grids.
package com.alrilin.calendarview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static CalendarDay today() {
        Calendar c = Calendar.getInstance();
        CalendarDay d = new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        d.today = true;
        return d;
    }

    public static int monthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Calendar.SUNDAY..SATURDAY of the given day. */
    public static int dayOfWeek(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /** Columns before the first of the month, for a week starting on weekStart (Calendar.SUNDAY etc.). */
    public static int monthOffset(int year, int month, int weekStart) {
        return (dayOfWeek(year, month, 1) - weekStart + 7) % 7;
    }

    /** The day moved by the given number of days. */
    public static CalendarDay addDays(CalendarDay day, int days) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(day.year, day.month - 1, day.day);
        c.add(Calendar.DAY_OF_MONTH, days);
        return CalendarDay.from(c);
    }

    /** Whether the day lies within the delegate's min..max range (inclusive). */
    public static boolean isCalendarInRange(CalendarDay day, CalendarDelegate delegate) {
        if (day == null) {
            return false;
        }
        int key = day.key();
        return key >= delegate.minYear * 10000 + delegate.minYearMonth * 100 + delegate.minYearDay
                && key <= delegate.maxYear * 10000 + delegate.maxYearMonth * 100 + delegate.maxYearDay;
    }

    /** Page index of a month, counted from the delegate's first month. */
    public static int monthIndex(CalendarDelegate delegate, int year, int month) {
        return (year - delegate.minYear) * 12 + month - delegate.minYearMonth;
    }

    public static int monthCount(CalendarDelegate delegate) {
        return monthIndex(delegate, delegate.maxYear, delegate.maxYearMonth) + 1;
    }

    /** Whole rows of one month's grid, including the leading and trailing days of the neighbour months. */
    public static List<CalendarDay> monthGrid(CalendarDelegate delegate, int year, int month) {
        int offset = monthOffset(year, month, delegate.weekStart);
        int days = monthDays(year, month);
        int cells = (offset + days + 6) / 7 * 7;
        CalendarDay first = new CalendarDay(year, month, 1);
        CalendarDay start = addDays(first, -offset);
        List<CalendarDay> list = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            CalendarDay d = i == offset ? first : addDays(start, i);
            prepare(delegate, d, year, month);
            list.add(d);
        }
        return list;
    }

    /** The seven days of the week that holds the given day. */
    public static List<CalendarDay> weekOf(CalendarDelegate delegate, CalendarDay day) {
        int back = (dayOfWeek(day.year, day.month, day.day) - delegate.weekStart + 7) % 7;
        CalendarDay start = addDays(day, -back);
        List<CalendarDay> list = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            CalendarDay d = addDays(start, i);
            prepare(delegate, d, day.year, day.month);
            list.add(d);
        }
        return list;
    }

    private static void prepare(CalendarDelegate delegate, CalendarDay d, int year, int month) {
        d.currentMonth = d.year == year && d.month == month;
        d.today = d.equals(delegate.today);
        if (delegate.schemeMap != null) {
            Object scheme = delegate.schemeMap.get(d.toString());
            d.applyScheme(scheme instanceof CalendarDay ? (CalendarDay) scheme : null);
        }
    }
}
