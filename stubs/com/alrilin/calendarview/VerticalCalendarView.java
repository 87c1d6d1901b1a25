package com.alrilin.calendarview;



public class VerticalCalendarView extends android.widget.FrameLayout {
}
