package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkWeekReportViewModel;

/**
 * Base binding for the weekly walk report screen. Every view field is final and assigned once in
 * the constructor.
 */
public abstract class ActivityWalkWeekReportBinding extends ViewDataBinding {
    /**
     * Unlike the views this field is not final: it starts null and can be replaced after
     * construction.
     */
    public WalkWeekReportViewModel viewModel;

    public final LineChart chart;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatTextView headerText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView footerText;

    public ActivityWalkWeekReportBinding(DataBindingComponent _bindingComponent, View _root, LineChart chart, ConstraintLayout rootLayout, ShapeableImageView firstImage, ShapeableImageView secondImage, RecyclerView recyclerView, NestedScrollView scrollView, Toolbar toolbar, AppCompatTextView headerText, AppCompatTextView summaryText, AppCompatTextView footerText) {
        // The 2 reserves two observable local field slots for the objects the subclass observes.
        super(_bindingComponent, _root, 2);
        this.chart = chart;
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }
}
