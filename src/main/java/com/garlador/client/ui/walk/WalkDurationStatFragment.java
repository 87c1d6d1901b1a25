/*
 * Fragment showing walk statistics for a period chosen by the statType argument: 2 gives weekday
 * labels, 3 gives 30 unlabelled slots, and any other value gives months 1 to 12. onCreateView
 * builds three tabs, a line chart whose data comes from setupCharts, and a two-set bar chart with
 * a range marker. The view model comes from a nested factory that captures statType and tabIndex.
 * setupCharts keeps one pair of line data sets per tab in two parallel arrays and pushes the
 * selected tab into the view model, which then refills its entries from the current and previous
 * summaries.
 */
package com.garlador.client.ui.walk;

import chart.charts.ChartView;

import chart.component.MarkerView;

import com.github.mikephil.charting.data.LineDataSet;

import chart.utils.DensityUtils;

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

public class WalkDurationStatFragment extends BindEnableFragment<FragmentWalkDurationStatBinding, WalkDurationStatViewModel> {
    /**
     * Indexed by tabIndex from 0 to 2; each slot stays null until setupCharts first shows that
     * tab.
     */
    public final LineDataSet[] lineDataSets = new LineDataSet[3];
    /**
     * Parallel to lineDataSets: the secondary line for the same tab, created together with it.
     */
    public final LineDataSet[] secondaryDataSets = new LineDataSet[3];
    /**
     * Period type from the arguments; it stays 0 when none are supplied, which falls into the
     * twelve-month branches.
     */
    public int statType;
    /**
     * The selected tab, used as the index into both data set arrays and pushed into the view model
     * as dataType.
     */
    public int tabIndex = 0;
    public WalkDurationStatViewModelFactory viewModelFactory;
    public BasePopup chartBinder;

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        // The factory is created once and reused, so later calls keep the statType and tabIndex
        // captured on the first call.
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
        // statType is read after the base onCreate and is left unchanged when there are no
        // arguments.
        if (getArguments() != null) {
            this.statType = getArguments().getInt("statType");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String[] labels;
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The grid uses four columns on narrow screens and two otherwise.
        this.binding.statTopList.setLayoutManager(new GridLayoutManager(getContext(), DisplayUtils.isNarrowScreen() ? 4 : 2));
        this.binding.petList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.dateText.setOnClickListener(new WalkDurationPickerClickListener(this, 0));
        // The listener is registered before any tab exists, so adding the first tab as selected is
        // dispatched to it as well.
        this.binding.tabLayout.addOnTabSelectedListener(new WalkDurationTabListener(this));
        // Three tabs in order 0, 1, 2, matching the tabIndex values setupCharts uses for colors
        // and markers; only the first is added as selected.
        TabLayout.Tab newTab = this.binding.tabLayout.newTab();
        newTab.setText(2132017617);
        this.binding.tabLayout.addTab(newTab, true);
        TabLayout.Tab newTab2 = this.binding.tabLayout.newTab();
        newTab2.setText(2132017599);
        this.binding.tabLayout.addTab(newTab2, false);
        TabLayout.Tab newTab3 = this.binding.tabLayout.newTab();
        newTab3.setText(2132017443);
        this.binding.tabLayout.addTab(newTab3, false);
        LineChart lineChart = this.binding.lineChart;
        // Dragging is allowed, but scaling and pinch zoom are off, so the user can pan without
        // zooming.
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getDescription().enabled = false;
        chart.component.Legend legend = lineChart.getLegend();
        legend.horizontalAlignment = 3;
        legend.verticalAlignment = 1;
        legend.form = 5;
        legend.formSize = 6.0f;
        legend.setTextSize(12.0f);
        legend.xEntrySpace = 16.0f;
        legend.labelColor = AndroidUtils.getColor(2131099718);
        int color = AndroidUtils.getColor(2131099720);
        chart.component.XAxis xAxis = lineChart.getXAxis();
        xAxis.axisPosition = 2;
        xAxis.setGranularity(1.0f);
        xAxis.granularityEnabled = true;
        xAxis.drawGridLines = false;
        xAxis.drawLine = true;
        // The same fixed color serves as the x axis line color here and as the grid color on both
        // left axes.
        xAxis.axisColor = -328966;
        xAxis.labelColor = color;
        xAxis.setTextSize(12.0f);
        xAxis.avoidFirstLastClipping = true;
        chart.component.YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.drawLine = false;
        axisLeft.granularityEnabled = true;
        axisLeft.gridColor = -328966;
        axisLeft.lineWidth = DensityUtils.dpToPx(1.0f);
        axisLeft.labelColor = color;
        axisLeft.setTextSize(12.0f);
        // Only the left axis shows values on the line chart.
        lineChart.getAxisRight().enabled = false;
        lineChart.setDrawMarkers(true);
        int lineType = this.statType;
        app.format.ArrayLabelFormat lineLabelFormatter;
        // The axis labels depend on statType, and the length of the label array later sets the
        // axis maximum.
        if (lineType == 2) {
            // Week day labels rotated to start at the locale's first day of the week
            Calendar instance = Calendar.getInstance();
            String[] stringArray = getResources().getStringArray(2130903053);
            labels = new String[stringArray.length];
            // getFirstDayOfWeek is 1-based, so subtracting 1 gives an offset; with a Monday start
            // (2) the offset is 1, label 0 is the array's second entry, and the array's first
            // entry wraps to the last slot.
            int firstDayOfWeek = instance.getFirstDayOfWeek() - 1;
            for (int day = 0; day < stringArray.length; day++) {
                labels[day] = stringArray[(firstDayOfWeek + day) % stringArray.length];
            }
            lineLabelFormatter = new app.format.ArrayLabelFormat(labels);
            // A minimum of -1 leaves one slot before the first weekday point.
            xAxis.setAxisMinimum(-1.0f);
        } else if (lineType == 3) {
            lineLabelFormatter = new app.format.ArrayLabelFormat();
            // Thirty empty slots serve only to set the axis maximum to 30; the formatter gets no
            // labels.
            labels = new String[30];
            xAxis.setAxisMinimum(0.0f);
        } else {
            // Labels are the numbers 1 to 12, with a label count of 12 that is not forced.
            labels = new String[12];
            for (int month = 1; month <= 12; month++) {
                labels[month - 1] = String.valueOf(month);
            }
            lineLabelFormatter = new app.format.ArrayLabelFormat(labels);
            xAxis.setAxisMinimum(0.0f);
            xAxis.setLabelCount(12);
            xAxis.forceLabels = false;
        }
        // The maximum equals the number of labels: the weekday array length, 30, or 12.
        xAxis.setAxisMaximum(labels.length);
        xAxis.valueFormatter = lineLabelFormatter;
        // Attaches the data sets and marker for the current tab and brings the view model's
        // dataType in line with it.
        setupCharts();
        BarChart barChart = this.binding.barChart;
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        // Clicks on the surrounding layout are forwarded through ViewClickDispatcher together with
        // the chart.
        this.binding.barChartLayout.setOnClickListener(new ViewClickDispatcher(barChart, 18));
        barChart.setExtraTopOffset(53.0f);
        barChart.getDescription().enabled = false;
        barChart.getLegend().enabled = false;
        barChart.getAxisRight().enabled = false;
        int primaryBarColor = AndroidUtils.getColor(2131099728);
        List list = Collections.EMPTY_LIST;
        // Two bar sets share one BarData, labelled with the same string resources as the fifth and
        // sixth stat items in WalkDayStatViewModel.
        chart.data.BarDataSet primaryBarSet = new chart.data.BarDataSet(AndroidUtils.getString(2132018280));
        // The highlight color equals the bar color at full alpha, so a tapped bar keeps its own
        // color.
        primaryBarSet.highLightColor = primaryBarColor;
        primaryBarSet.highLightAlpha = 255;
        primaryBarSet.drawValues = false;
        primaryBarSet.setColor(primaryBarColor);
        int secondaryBarColor = AndroidUtils.getColor(2131099731);
        chart.data.BarDataSet secondaryBarSet = new chart.data.BarDataSet(AndroidUtils.getString(2132018240));
        secondaryBarSet.highLightColor = secondaryBarColor;
        secondaryBarSet.highLightAlpha = 255;
        secondaryBarSet.drawValues = false;
        secondaryBarSet.setColor(secondaryBarColor);
        chart.data.BarData barData = new chart.data.BarData(new chart.data.BarDataSet[]{primaryBarSet, secondaryBarSet});
        barChart.setRenderer(new RoundedBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler(), DisplayUtils.dpToPx(999.0f)));
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        // The selection listener receives both sets with their colors and the chart, with the
        // secondary set as its main dataSet.
        BarSelectionListener selectionListener = new BarSelectionListener();
        selectionListener.dataSet = secondaryBarSet;
        selectionListener.otherDataSet = primaryBarSet;
        selectionListener.dataSetColor = secondaryBarColor;
        selectionListener.otherDataSetColor = primaryBarColor;
        selectionListener.chart = barChart;
        barChart.setOnChartValueSelectedListener(selectionListener);
        int axisTextColor = AndroidUtils.getColor(2131099720);
        barChart.getAxisRight().enabled = false;
        chart.component.YAxis barAxisLeft = barChart.getAxisLeft();
        barAxisLeft.drawLine = false;
        barAxisLeft.gridColor = -328966;
        barAxisLeft.lineWidth = DensityUtils.dpToPx(1.0f);
        // Bar values start at 0 and step by whole units.
        barAxisLeft.setAxisMinimum(0.0f);
        barAxisLeft.setGranularity(1.0f);
        barAxisLeft.granularityEnabled = true;
        barAxisLeft.labelColor = axisTextColor;
        barAxisLeft.setTextSize(12.0f);
        chart.component.XAxis barXAxis = barChart.getXAxis();
        barXAxis.axisPosition = 2;
        barXAxis.setGranularity(1.0f);
        barXAxis.granularityEnabled = true;
        barXAxis.drawLine = false;
        barXAxis.centerAxisLabels = true;
        barXAxis.drawGridLines = false;
        barXAxis.labelColor = axisTextColor;
        barXAxis.setTextSize(12.0f);
        int barType = this.statType;
        app.format.ArrayLabelFormat barLabelFormatter;
        // The label rules match the line chart's, but the weekday case fixes the label count at 7,
        // and the x minimum is 0 for every type.
        if (barType == 2) {
            Calendar calendar = Calendar.getInstance();
            String[] weekdayNames = getResources().getStringArray(2130903053);
            String[] weekLabels = new String[weekdayNames.length];
            // The same rotation from a 1-based first day to an array offset as on the line chart.
            int weekStartIndex = calendar.getFirstDayOfWeek() - 1;
            for (int day = 0; day < weekdayNames.length; day++) {
                weekLabels[day] = weekdayNames[(weekStartIndex + day) % weekdayNames.length];
            }
            barLabelFormatter = new app.format.ArrayLabelFormat(weekLabels);
            barXAxis.setLabelCount(7);
        } else if (barType == 3) {
            // Type 3 gets no labels, and no label count is set.
            barLabelFormatter = new app.format.ArrayLabelFormat();
        } else {
            String[] monthLabels = new String[12];
            for (int month = 1; month <= 12; month++) {
                monthLabels[month - 1] = String.valueOf(month);
            }
            barLabelFormatter = new app.format.ArrayLabelFormat(monthLabels);
            barXAxis.setLabelCount(12);
        }
        barXAxis.valueFormatter = barLabelFormatter;
        barXAxis.setAxisMinimum(0.0f);
        barChart.setDrawMarkers(true);
        Context requireContext = requireContext();
        // The range marker is inflated from its own layout; its three text views are looked up
        // once here and stored on it.
        WalkRangeMarkerView walkRangeMarkerView = new WalkRangeMarkerView(requireContext, 2131559203);
        walkRangeMarkerView.startValueText = (AppCompatTextView) walkRangeMarkerView.findViewById(R.id.left_value);
        walkRangeMarkerView.endValueText = (AppCompatTextView) walkRangeMarkerView.findViewById(R.id.right_value);
        walkRangeMarkerView.timeText = (AppCompatTextView) walkRangeMarkerView.findViewById(R.id.range_view_time);
        // The marker is bound to the chart before it is installed as the chart's marker.
        walkRangeMarkerView.setChartView(barChart);
        barChart.setMarker(walkRangeMarkerView);
        // Data is set only after the renderer, axes and marker are configured, and then the chart
        // is redrawn.
        barChart.setData(barData);
        barChart.invalidate();
        applyWindowInsetsPadding();
        return onCreateView;
    }

    /**
     * Shows the selected tab on the line chart. A tab's data sets are built and styled only the
     * first time it is shown and are reused afterwards, while a new marker is made on every call.
     * It then switches the view model's dataType to the tab, refilling current and previous
     * entries.
     */
    public final void setupCharts() {
        ChartView chart = this.binding.lineChart;
        LineDataSet existingDataSet = this.lineDataSets[this.tabIndex];
        if (existingDataSet == null) {
            // Data sets are created lazily, once per tab
            this.lineDataSets[this.tabIndex] = new LineDataSet(null);
            this.secondaryDataSets[this.tabIndex] = new LineDataSet(null);
            LineDataSet primarySet = this.lineDataSets[this.tabIndex];
            LineDataSet secondarySet = this.secondaryDataSets[this.tabIndex];
            int type = this.statType;
            // Labels follow statType as the axis does: 2 and 3 have their own strings, and any
            // other value falls back to a third pair.
            int primaryLabel = type != 2 ? type != 3 ? 2132018454 : 2132018452 : 2132018453;
            int secondaryLabel = type != 2 ? type != 3 ? 2132018299 : 2132018297 : 2132018298;
            primarySet.label = AndroidUtils.getString(primaryLabel);
            primarySet.setLineWidth(1.5f);
            primarySet.setCircleRadius(3.0f);
            primarySet.drawCircles = false;
            primarySet.drawFilled = true;
            primarySet.drawValues = false;
            primarySet.mode = 4;
            // Only the primary line can be highlighted, and its highlight line is dashed, 5 dp on
            // and 2 dp off.
            primarySet.highlightEnabled = true;
            primarySet.highLightColor = AndroidUtils.getColor(2131099727);
            primarySet.highlightDashPathEffect = new DashPathEffect(new float[]{DisplayUtils.dpToPx(5.0f), DisplayUtils.dpToPx(2.0f)}, 0.0f);
            primarySet.highlightLineWidth = DensityUtils.dpToPx(1.0f);
            secondarySet.label = AndroidUtils.getString(secondaryLabel);
            secondarySet.setCircleRadius(2.0f);
            secondarySet.drawCircles = false;
            secondarySet.drawFilled = false;
            secondarySet.drawValues = false;
            secondarySet.setLineWidth(1.0f);
            secondarySet.highlightEnabled = false;
            secondarySet.mode = 4;
            int tab = this.tabIndex;
            int primaryColor;
            int secondaryColor;
            GradientDrawable gradientDrawable;
            // Colors per tab: tab 0 takes a color resource, while tab 2 (the tab != 1 branch) and
            // tab 1 use fixed values, and each tab has its own gradient fill for the primary line.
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
            primarySet.setColor(primaryColor);
            primarySet.setCircleColor(primaryColor);
            // The gradient fills the area under the primary line; the secondary line has no fill.
            primarySet.fillDrawable = gradientDrawable;
            secondarySet.setColor(secondaryColor);
            secondarySet.setCircleColor(secondaryColor);
        }
        int markerTab = this.tabIndex;
        // The marker mode runs opposite to the tab: tab 0 gets 2, tab 1 gets 1 and tab 2 gets 0.
        MarkerView marker = markerTab != 0 ? markerTab != 1 ? new WalkCalorieMarkerView(requireContext(), 0) : new WalkCalorieMarkerView(requireContext(), 1) : new WalkCalorieMarkerView(requireContext(), 2);
        marker.setChartView(chart);
        chart.setMarker(marker);
        // The secondary set comes first, so the primary line is drawn over it.
        chart.setData(new com.github.mikephil.charting.data.LineData(new LineDataSet[]{this.secondaryDataSets[this.tabIndex], this.lineDataSets[this.tabIndex]}));
        WalkDurationStatViewModel walkDurationStatViewModel = this.viewModel;
        int selectedTab = this.tabIndex;
        // The view model is refilled only when its dataType differs from the tab; otherwise its
        // entries are left as they are.
        if (walkDurationStatViewModel.dataType != selectedTab) {
            walkDurationStatViewModel.dataType = selectedTab;
            WalkStatSummary walkStatSummary = walkDurationStatViewModel.currentStats;
            // Either summary may still be null, and then its entries are not refilled.
            if (walkStatSummary != null) {
                walkDurationStatViewModel.fillChartData(walkDurationStatViewModel.currentEntries, walkStatSummary.walkList);
                walkDurationStatViewModel.notifyChange(396);
            }
            WalkStatSummary previousStats = walkDurationStatViewModel.previousStats;
            if (previousStats != null) {
                walkDurationStatViewModel.fillChartData(walkDurationStatViewModel.previousEntries, previousStats.walkList);
                walkDurationStatViewModel.notifyChange(299);
            }
            // This notification and updateDeltaText run even when both summaries are null.
            walkDurationStatViewModel.notifyChange(62);
            walkDurationStatViewModel.updateDeltaText();
        }
    }

    /**
     * Builds a WalkDurationStatViewModel with the period type and starting tab captured at
     * construction.
     */
    public static class WalkDurationStatViewModelFactory implements ViewModelProvider.Factory {
        public final int statType;
        public final int tabIndex;

        public WalkDurationStatViewModelFactory(int statType, int tabIndex) {
            this.statType = statType;
            this.tabIndex = tabIndex;
        }

        @Override
        public final ViewModel create(Class cls) {
            // Accepts the class itself or one of its supertypes; a subclass such as
            // WalkDayStatViewModel is rejected with IllegalArgumentException.
            if (cls.isAssignableFrom(WalkDurationStatViewModel.class)) {
                return new WalkDurationStatViewModel(this.statType, this.tabIndex);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
