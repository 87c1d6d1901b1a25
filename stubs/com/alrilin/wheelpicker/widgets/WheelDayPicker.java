package com.alrilin.wheelpicker.widgets;



public class WheelDayPicker extends com.alrilin.wheelpicker.WheelPicker {
}
