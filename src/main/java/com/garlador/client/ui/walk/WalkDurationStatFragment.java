package com.garlador.client.ui.walk;

import F1.b_2;

import G1.h_2;

import H1.i_2;

import P1.g;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.walk.callbacks.WalkCalorieMarkerView;
import app.walk.callbacks.WalkDurationPickerClickListener;
import app.walk.callbacks.WalkDurationTabListener;
import app.walk.callbacks.WalkRangeMarkerView;

import app.businesscard.ViewClickDispatcher;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.telroVo.R;
import com.garlador.client.telroVo.databinding.FragmentWalkDurationStatBinding;
import com.garlador.client.ui.walk.data.WalkStatSummary;

import app.analytics.DisplayUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import render.RoundedBarChartRenderer;

import selection.BarSelectionListener;

import app.util3.AndroidUtils;

import app.config2.BasePopup;

/**
 * Shows a line chart and a bar chart for one statType; each of the three tabs keeps its own pair
 * of line data sets.
 */
public class WalkDurationStatFragment extends BindEnableFragment<FragmentWalkDurationStatBinding, WalkDurationStatViewModel> {
    /**
     * Both arrays are indexed by tabIndex, so tabIndex must stay within 0..2.
     */
    public final i_2[] lineDataSets = new i_2[3];
    public final i_2[] secondaryDataSets = new i_2[3];
    public int statType;
    public int tabIndex = 0;
    public WalkDurationStatViewModelFactory viewModelFactory;
    public BasePopup chartBinder;

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        // Built once, capturing statType and tabIndex at that moment; later changes to either
        // never reach the factory.
        if (this.viewModelFactory == null) {
            this.viewModelFactory = new WalkDurationStatViewModelFactory(this.statType, this.tabIndex);
        }
        return this.viewModelFactory;
    }

    @Override
    public final int getLayoutId() {
        return 2131558725;
    }

    @Override
    public final boolean isActivityScoped() {
        return false;
    }

    @Override
    public final Class getViewModelClass() {
        return WalkDurationStatViewModel.class;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments statType stays 0 and takes the twelve-month layout in onCreateView.
        if (getArguments() != null) {
            this.statType = getArguments().getInt("statType");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String[] labels;
        // The stat grid gets 4 columns on narrow screens and 2 otherwise; the history list is
        // horizontal (orientation 0).
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ((FragmentWalkDurationStatBinding) this.binding).statTopList.setLayoutManager(new GridLayoutManager(getContext(), DisplayUtils.isNarrowScreen() ? 4 : 2));
        ((FragmentWalkDurationStatBinding) this.binding).petList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((FragmentWalkDurationStatBinding) this.binding).dateText.setOnClickListener(new WalkDurationPickerClickListener(this, 0));
        ((FragmentWalkDurationStatBinding) this.binding).tabLayout.addOnTabSelectedListener(new WalkDurationTabListener(this));
        TabLayout.Tab newTab = ((FragmentWalkDurationStatBinding) this.binding).tabLayout.newTab();
        newTab.setText(2132017617);
        ((FragmentWalkDurationStatBinding) this.binding).tabLayout.addTab(newTab, true);
        TabLayout.Tab newTab2 = ((FragmentWalkDurationStatBinding) this.binding).tabLayout.newTab();
        newTab2.setText(2132017599);
        ((FragmentWalkDurationStatBinding) this.binding).tabLayout.addTab(newTab2, false);
        TabLayout.Tab newTab3 = ((FragmentWalkDurationStatBinding) this.binding).tabLayout.newTab();
        newTab3.setText(2132017443);
        ((FragmentWalkDurationStatBinding) this.binding).tabLayout.addTab(newTab3, false);
        LineChart lineChart = ((FragmentWalkDurationStatBinding) this.binding).lineChart;
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getDescription().a = false;
        G1.e legend = lineChart.getLegend();
        legend.g = 3;
        legend.h = 1;
        legend.k = 5;
        legend.l = 6.0f;
        legend.a(12.0f);
        legend.n = 16.0f;
        legend.e = AndroidUtils.getColor(2131099718);
        int color = AndroidUtils.getColor(2131099720);
        G1.i_2 xAxis = lineChart.getXAxis();
        xAxis.H = 2;
        xAxis.h(1.0f);
        xAxis.q = true;
        xAxis.s = false;
        xAxis.t = true;
        xAxis.i = -328966;
        xAxis.e = color;
        xAxis.a(12.0f);
        xAxis.G = true;
        G1.j_2 axisLeft = lineChart.getAxisLeft();
        axisLeft.t = false;
        axisLeft.q = true;
        axisLeft.g_3 = -328966;
        axisLeft.h = g.c(1.0f);
        axisLeft.e = color;
        axisLeft.a(12.0f);
        lineChart.getAxisRight().a = false;
        lineChart.setDrawMarkers(true);
        int lineType = this.statType;
        I1.c lineLabelFormatter;
        // statType 2 gets weekday labels, 3 gets 30 unlabelled slots, and any other value gets
        // months 1 to 12.
        if (lineType == 2) {
            // Week day labels rotated to start at the locale's first day of the week
            Calendar instance = Calendar.getInstance();
            String[] stringArray = getResources().getStringArray(2130903053);
            labels = new String[stringArray.length];
            // getFirstDayOfWeek is 1-based with Sunday as 1, so subtracting one gives an array
            // offset.
            int firstDayOfWeek = instance.getFirstDayOfWeek() - 1;
            for (int day = 0; day < stringArray.length; day++) {
                // With seven entries and a Monday-first locale (offset 1), labels run from
                // stringArray[1] to stringArray[6], then wrap to stringArray[0].
                labels[day] = stringArray[(firstDayOfWeek + day) % stringArray.length];
            }
            lineLabelFormatter = new I1.c(labels);
            xAxis.g(-1.0f);
        } else if (lineType == 3) {
            lineLabelFormatter = new I1.c();
            // Only the length is used here, to set the label count; this formatter holds no
            // labels.
            labels = new String[30];
            xAxis.g(0.0f);
        } else {
            labels = new String[12];
            // Labels "1" to "12" sit at indices 0 to 11.
            for (int month = 1; month <= 12; month++) {
                labels[month - 1] = String.valueOf(month);
            }
            lineLabelFormatter = new I1.c(labels);
            xAxis.g(0.0f);
            xAxis.i(12);
            xAxis.r = false;
        }
        // The label count always follows the labels array: 30, 12, or the weekday array's length.
        xAxis.f(labels.length);
        xAxis.f = lineLabelFormatter;
        // Line data and its marker are attached only after the x axis has its label count and
        // formatter.
        setupCharts();
        BarChart barChart = ((FragmentWalkDurationStatBinding) this.binding).barChart;
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        ((FragmentWalkDurationStatBinding) this.binding).barChartLayout.setOnClickListener(new ViewClickDispatcher(barChart, 18));
        barChart.setExtraTopOffset(53.0f);
        barChart.getDescription().a = false;
        barChart.getLegend().a = false;
        barChart.getAxisRight().a = false;
        int primaryBarColor = AndroidUtils.getColor(2131099728);
        List list = Collections.EMPTY_LIST;
        H1.b_2 primaryBarSet = new H1.b_2(AndroidUtils.getString(2132018280));
        primaryBarSet.t = primaryBarColor;
        primaryBarSet.x = 255;
        primaryBarSet.j = false;
        primaryBarSet.j(primaryBarColor);
        int secondaryBarColor = AndroidUtils.getColor(2131099731);
        H1.b_2 secondaryBarSet = new H1.b_2(AndroidUtils.getString(2132018240));
        secondaryBarSet.t = secondaryBarColor;
        secondaryBarSet.x = 255;
        secondaryBarSet.j = false;
        secondaryBarSet.j(secondaryBarColor);
        // The primary set comes first in the bar data, the secondary set second.
        H1.a_2 barData = new H1.a_2(new H1.b_2[]{primaryBarSet, secondaryBarSet});
        barChart.setRenderer(new RoundedBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler(), DisplayUtils.dpToPx(999.0f)));
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        // The listener gets the secondary set as dataSet and the primary as otherDataSet, each
        // with the colour it was built with.
        BarSelectionListener selectionListener = new BarSelectionListener();
        selectionListener.dataSet = secondaryBarSet;
        selectionListener.otherDataSet = primaryBarSet;
        selectionListener.dataSetColor = secondaryBarColor;
        selectionListener.otherDataSetColor = primaryBarColor;
        selectionListener.chart = barChart;
        barChart.setOnChartValueSelectedListener(selectionListener);
        int axisTextColor = AndroidUtils.getColor(2131099720);
        barChart.getAxisRight().a = false;
        G1.j_2 axisLeft2 = barChart.getAxisLeft();
        axisLeft2.t = false;
        axisLeft2.g_3 = -328966;
        axisLeft2.h = g.c(1.0f);
        axisLeft2.g(0.0f);
        axisLeft2.h(1.0f);
        axisLeft2.q = true;
        axisLeft2.e = axisTextColor;
        axisLeft2.a(12.0f);
        G1.i_2 xAxis2 = barChart.getXAxis();
        xAxis2.H = 2;
        xAxis2.h(1.0f);
        xAxis2.q = true;
        xAxis2.t = false;
        xAxis2.v = true;
        xAxis2.s = false;
        xAxis2.e = axisTextColor;
        xAxis2.a(12.0f);
        int barType = this.statType;
        I1.c barLabelFormatter;
        // Same weekday rotation as the line chart's x axis.
        if (barType == 2) {
            Calendar instance2 = Calendar.getInstance();
            String[] stringArray2 = getResources().getStringArray(2130903053);
            String[] weekLabels = new String[stringArray2.length];
            int firstDayOfWeek2 = instance2.getFirstDayOfWeek() - 1;
            for (int day = 0; day < stringArray2.length; day++) {
                weekLabels[day] = stringArray2[(firstDayOfWeek2 + day) % stringArray2.length];
            }
            barLabelFormatter = new I1.c(weekLabels);
            xAxis2.i(7);
        } else if (barType == 3) {
            barLabelFormatter = new I1.c();
        } else {
            String[] monthLabels = new String[12];
            for (int month = 1; month <= 12; month++) {
                monthLabels[month - 1] = String.valueOf(month);
            }
            barLabelFormatter = new I1.c(monthLabels);
            xAxis2.i(12);
        }
        xAxis2.f = barLabelFormatter;
        xAxis2.g(0.0f);
        barChart.setDrawMarkers(true);
        Context requireContext = requireContext();
        WalkRangeMarkerView walkRangeMarkerView = new WalkRangeMarkerView(requireContext, 2131559203);
        walkRangeMarkerView.startValueText = (AppCompatTextView) walkRangeMarkerView.findViewById(R.id.left_value);
        walkRangeMarkerView.endValueText = (AppCompatTextView) walkRangeMarkerView.findViewById(R.id.right_value);
        walkRangeMarkerView.timeText = (AppCompatTextView) walkRangeMarkerView.findViewById(R.id.range_view_time);
        walkRangeMarkerView.setChartView(barChart);
        barChart.setMarker(walkRangeMarkerView);
        // Data goes in only after the renderer, listener and marker are set; invalidate then
        // forces a redraw.
        barChart.setData(barData);
        barChart.invalidate();
        applyWindowInsetsPadding();
        return onCreateView;
    }

    /**
     * Attaches the current tab's line data and marker, then brings the view model's dataType in
     * line with the tab.
     */
    public final void setupCharts() {
        b_2 chart = ((FragmentWalkDurationStatBinding) this.binding).lineChart;
        i_2 existingDataSet = this.lineDataSets[this.tabIndex];
        // Both arrays are filled together here, so checking lineDataSets alone also covers
        // secondaryDataSets; styling runs only at creation and later calls reuse the styled sets.
        if (existingDataSet == null) {
            // Data sets are created lazily, once per tab
            this.lineDataSets[this.tabIndex] = new i_2(null);
            this.secondaryDataSets[this.tabIndex] = new i_2(null);
            i_2 primarySet = this.lineDataSets[this.tabIndex];
            i_2 secondarySet = this.secondaryDataSets[this.tabIndex];
            int type = this.statType;
            // Both labels depend on statType: 2, 3, or anything else.
            int primaryLabel = type != 2 ? type != 3 ? 2132018454 : 2132018452 : 2132018453;
            int secondaryLabel = type != 2 ? type != 3 ? 2132018299 : 2132018297 : 2132018298;
            primarySet.c = AndroidUtils.getString(primaryLabel);
            primarySet.n(1.5f);
            primarySet.m(3.0f);
            primarySet.L = false;
            primarySet.C = true;
            primarySet.j = false;
            primarySet.D = 4;
            primarySet.e = true;
            primarySet.t = AndroidUtils.getColor(2131099727);
            primarySet.x = new DashPathEffect(new float[]{DisplayUtils.dpToPx(5.0f), DisplayUtils.dpToPx(2.0f)}, 0.0f);
            primarySet.w = g.c(1.0f);
            secondarySet.c = AndroidUtils.getString(secondaryLabel);
            secondarySet.m(2.0f);
            secondarySet.L = false;
            secondarySet.C = false;
            secondarySet.j = false;
            secondarySet.n(1.0f);
            secondarySet.e = false;
            secondarySet.D = 4;
            int tab = this.tabIndex;
            int primaryColor;
            int secondaryColor;
            GradientDrawable gradientDrawable;
            // Tabs 0 and 1 have their own colours; every other index takes the tab != 1 branch.
            if (tab == 0) {
                primaryColor = AndroidUtils.getColor(2131099728);
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{872333862, 16695846});
                secondaryColor = -3893;
            } else if (tab != 1) {
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{872378177, 16740161});
                primaryColor = -37055;
                secondaryColor = -7465;
            } else {
                gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{855687680, 49664});
                primaryColor = -16727552;
                secondaryColor = -2555944;
            }
            primarySet.j(primaryColor);
            primarySet.l(primaryColor);
            primarySet.z = gradientDrawable;
            secondarySet.j(secondaryColor);
            secondarySet.l(secondaryColor);
        }
        int markerTab = this.tabIndex;
        // Tab 0 uses marker mode 2, tab 1 mode 1, and others mode 0; a new marker is built on
        // every call.
        h_2 marker = markerTab != 0 ? markerTab != 1 ? new WalkCalorieMarkerView(requireContext(), 0) : new WalkCalorieMarkerView(requireContext(), 1) : new WalkCalorieMarkerView(requireContext(), 2);
        marker.setChartView(chart);
        chart.setMarker(marker);
        // The secondary set is passed before the primary set.
        chart.setData(new H1.h_2(new i_2[]{this.secondaryDataSets[this.tabIndex], this.lineDataSets[this.tabIndex]}));
        WalkDurationStatViewModel walkDurationStatViewModel = (WalkDurationStatViewModel) this.viewModel;
        int selectedTab = this.tabIndex;
        // Refill and notifications run only when the tab differs from dataType, so repeat calls on
        // the same tab skip them.
        if (walkDurationStatViewModel.dataType != selectedTab) {
            walkDurationStatViewModel.dataType = selectedTab;
            WalkStatSummary walkStatSummary = walkDurationStatViewModel.currentStats;
            // A missing summary skips only its own refill; the final notification and the delta
            // text update still run.
            if (walkStatSummary != null) {
                walkDurationStatViewModel.fillChartData(walkDurationStatViewModel.currentEntries, walkStatSummary.walkList);
                walkDurationStatViewModel.notifyChange(396);
            }
            WalkStatSummary walkStatSummary2 = walkDurationStatViewModel.previousStats;
            if (walkStatSummary2 != null) {
                walkDurationStatViewModel.fillChartData(walkDurationStatViewModel.previousEntries, walkStatSummary2.walkList);
                walkDurationStatViewModel.notifyChange(299);
            }
            walkDurationStatViewModel.notifyChange(62);
            walkDurationStatViewModel.updateDeltaText();
        }
    }

    public static class WalkDurationStatViewModelFactory implements ViewModelProvider.Factory {
        public final int statType;
        public final int tabIndex;

        public WalkDurationStatViewModelFactory(int statType, int tabIndex) {
            this.statType = statType;
            this.tabIndex = tabIndex;
        }

        @Override
        public final ViewModel create(Class cls) {
            // Accepts WalkDurationStatViewModel or a supertype of it; a subclass such as
            // WalkDayStatViewModel is rejected.
            if (cls.isAssignableFrom(WalkDurationStatViewModel.class)) {
                return new WalkDurationStatViewModel(this.statType, this.tabIndex);
            }
            // Any other class fails here instead of receiving an object of the wrong type.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
