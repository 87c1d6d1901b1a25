package com.alrilin.calendarview;



public class CalendarLayout extends android.widget.LinearLayout {
}
