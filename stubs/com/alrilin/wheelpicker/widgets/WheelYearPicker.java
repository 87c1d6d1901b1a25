package com.alrilin.wheelpicker.widgets;



public class WheelYearPicker extends com.alrilin.wheelpicker.WheelPicker {
}
