package com.alrilin.calendarview;



public class CalendarView extends android.widget.FrameLayout {
}
