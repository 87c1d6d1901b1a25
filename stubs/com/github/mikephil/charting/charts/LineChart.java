package com.github.mikephil.charting.charts;



public class LineChart extends android.view.ViewGroup {
}
