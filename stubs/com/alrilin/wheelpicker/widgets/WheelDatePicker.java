package com.alrilin.wheelpicker.widgets;



public class WheelDatePicker extends android.widget.LinearLayout {
}
