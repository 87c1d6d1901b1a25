package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.walk.WalkDurationStatViewModel;

/**
 * Binding for the walk duration statistics page. It is abstract, so instances only come from
 * FragmentWalkDurationStatBindingImpl, which supplies every view to the constructor.
 */
public abstract class FragmentWalkDurationStatBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LineChart lineChart;

    /**
     * The bar chart's title row; a click on it switches the chart.
     */
    @NonNull
    public final ConstraintLayout barChartLayout;

    @NonNull
    public final View liveSubArea;

    @NonNull
    public final View lineBasic;

    /**
     * The pets' heads, in a horizontal row.
     */
    @NonNull
    public final RecyclerView petList;

    /**
     * The summary figures, in a grid.
     */
    @NonNull
    public final RecyclerView statTopList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView sessionCountText;

    @NonNull
    public final AppCompatTextView walkCountText;

    @NonNull
    public final AppCompatTextView trendText;

    @NonNull
    public final AppCompatTextView hintView;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public WalkDurationStatViewModel viewModel;

    public FragmentWalkDurationStatBinding(DataBindingComponent component, View view
            , BarChart barChart, LineChart lineChart, ConstraintLayout barChartLayout, View liveSubArea
            , View lineBasic, RecyclerView petList, RecyclerView statTopList, TabLayout tabLayout
            , AppCompatTextView actionButton, AppCompatTextView dateText, AppCompatTextView sessionCountText
            , AppCompatTextView walkCountText, AppCompatTextView trendText, AppCompatTextView hintView
    ) {
        // Two local observable slots; the Impl registers the view model at 1.
        super((Object) component, view, 2);
        this.barChart = barChart;
        this.lineChart = lineChart;
        this.barChartLayout = barChartLayout;
        this.liveSubArea = liveSubArea;
        this.lineBasic = lineBasic;
        this.petList = petList;
        this.statTopList = statTopList;
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.sessionCountText = sessionCountText;
        this.walkCountText = walkCountText;
        this.trendText = trendText;
        this.hintView = hintView;
    }
}
