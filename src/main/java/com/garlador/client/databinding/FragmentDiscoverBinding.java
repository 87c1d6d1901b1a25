/*
 * Holds the discover tab's views for its generated subclass and for the fragment code that reads
 * the public fields. These are one list, a top bar, fifteen entry text views and the binding of an
 * included device row. Everything arrives through the constructor and is stored unchanged, so the
 * caller's argument order alone decides which view each field holds. The view model field is the
 * only value that can change after construction.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.discover.DiscoverViewModel;

/**
 * Binding for the discover tab. It is abstract, so instances only come from
 * FragmentDiscoverBindingImpl, which supplies every view and the included device row.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {

    /**
     * The included item_device_add layout, exposed as its own binding.
     */
    @NonNull
    public final ItemDeviceAddBinding deviceItem;

    /**
     * The NonNull annotations record what the caller is expected to pass; nothing in this class
     * checks them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView topBar;

    @NonNull
    public final AppCompatTextView calleRixView;

    @NonNull
    public final AppCompatTextView trainingView;

    @NonNull
    public final AppCompatTextView eventsView;

    @NonNull
    public final AppCompatTextView lostFlyerView;

    @NonNull
    public final AppCompatTextView photoView;

    @NonNull
    public final AppCompatTextView petHomeView;

    @NonNull
    public final AppCompatTextView notesView;

    @NonNull
    public final AppCompatTextView tarotView;

    @NonNull
    public final AppCompatTextView cameraView;

    @NonNull
    public final AppCompatTextView postsView;

    @NonNull
    public final AppCompatTextView remindersView;

    @NonNull
    public final AppCompatTextView lostReportView;

    @NonNull
    public final AppCompatTextView walkView;

    @NonNull
    public final AppCompatTextView bcsView;

    @NonNull
    public final AppCompatTextView clickView;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public DiscoverViewModel viewModel;

    /**
     * Sixteen arguments are AppCompatTextView, counting the top bar, so the caller must keep this
     * exact order; swapping two still compiles and points a field at the wrong entry. The
     * ItemDeviceAddBinding and RecyclerView have types of their own, so a misplaced one fails to
     * compile instead.
     */
    public FragmentDiscoverBinding(DataBindingComponent component, View view
            , ItemDeviceAddBinding deviceItem, RecyclerView recyclerView, AppCompatTextView topBar
            , AppCompatTextView calleRixView, AppCompatTextView trainingView, AppCompatTextView eventsView
            , AppCompatTextView lostFlyerView, AppCompatTextView photoView, AppCompatTextView petHomeView
            , AppCompatTextView notesView, AppCompatTextView tarotView, AppCompatTextView cameraView
            , AppCompatTextView postsView, AppCompatTextView remindersView, AppCompatTextView lostReportView
            , AppCompatTextView walkView, AppCompatTextView bcsView, AppCompatTextView clickView
    ) {
        // Two local observable slots: 0 for the included device row, 1 for the view model.
        super((Object) component, view, 2);
        // Stored without a null check, so a null argument leaves its field null despite the
        // annotation.
        this.deviceItem = deviceItem;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.calleRixView = calleRixView;
        this.trainingView = trainingView;
        this.eventsView = eventsView;
        this.lostFlyerView = lostFlyerView;
        this.photoView = photoView;
        this.petHomeView = petHomeView;
        this.notesView = notesView;
        this.tarotView = tarotView;
        this.cameraView = cameraView;
        this.postsView = postsView;
        this.remindersView = remindersView;
        this.lostReportView = lostReportView;
        this.walkView = walkView;
        this.bcsView = bcsView;
        this.clickView = clickView;
    }
}
