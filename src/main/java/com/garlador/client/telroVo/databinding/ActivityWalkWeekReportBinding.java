/*
 * Declares the views of the walk week report screen, among them a line chart, two avatar images, a
 * list inside a scroll view and three text views, plus a view model slot that a generated subclass
 * binds.
 */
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

public abstract class ActivityWalkWeekReportBinding extends ViewDataBinding {
    /**
     * Set by the subclass when the view model variable is bound, and null until then.
     */
    public WalkWeekReportViewModel mViewModel;

    public final LineChart chart;
    public final ConstraintLayout headerLayout;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView rankAvatarImage;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatTextView weekText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView petNameText;

    /**
     * Each view argument is stored once in a final field, so callers reach the views directly
     * without looking them up.
     */
    public ActivityWalkWeekReportBinding(DataBindingComponent _bindingComponent, View _root, LineChart chart, ConstraintLayout headerLayout, ShapeableImageView avatarImage, ShapeableImageView rankAvatarImage, RecyclerView recyclerView, NestedScrollView scrollView, Toolbar toolbar, AppCompatTextView weekText, AppCompatTextView durationText, AppCompatTextView petNameText) {
        // The 2 is the number of observable local fields the subclass may register, each under its
        // own id.
        super(_bindingComponent, _root, 2);
        this.chart = chart;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.rankAvatarImage = rankAvatarImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.weekText = weekText;
        this.durationText = durationText;
        this.petNameText = petNameText;
    }
}
