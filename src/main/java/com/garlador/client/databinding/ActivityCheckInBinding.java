package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.task.CheckInViewModel;
import com.garlador.client.widget.luckySpin.LuckySpinView;

/**
 * Binding for the check-in screen. It is abstract, so instances only come from
 * ActivityCheckInBindingImpl, which supplies every view to the constructor.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnLuckySpin;

    @NonNull
    public final LinearLayoutCompat llSeeAll;

    /**
     * The lucky spin wheel in the header.
     */
    @NonNull
    public final LuckySpinView luckySpinView;

    @NonNull
    public final ConstraintLayout clBody;

    /**
     * The task list.
     */
    @NonNull
    public final RecyclerView rvTasks;

    /**
     * The grid of check-in days.
     */
    @NonNull
    public final RecyclerView rvDays;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View trimLuckySpin;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public CheckInViewModel mViewModel;

    public ActivityCheckInBinding(DataBindingComponent component, View view
            , AppCompatTextView btnLuckySpin, LinearLayoutCompat llSeeAll, LuckySpinView luckySpinView
            , ConstraintLayout clBody, RecyclerView rvTasks, RecyclerView rvDays, Toolbar toolbarLayout
            , AppCompatTextView titleText, View trimLuckySpin
    ) {
        // Three local observable slots; the Impl registers the view model at 1 and its lucky spin
        // model at 2.
        super((Object) component, view, 3);
        this.btnLuckySpin = btnLuckySpin;
        this.llSeeAll = llSeeAll;
        this.luckySpinView = luckySpinView;
        this.clBody = clBody;
        this.rvTasks = rvTasks;
        this.rvDays = rvDays;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.trimLuckySpin = trimLuckySpin;
    }
}
