package com.alrilin.calendarview;



public class WeekBar extends android.widget.LinearLayout {
}
