package com.github.mikephil.charting.charts;



public class BarChart extends android.view.ViewGroup {
}
