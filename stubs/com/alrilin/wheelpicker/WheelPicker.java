package com.alrilin.wheelpicker;



public class WheelPicker extends android.view.View {
}
