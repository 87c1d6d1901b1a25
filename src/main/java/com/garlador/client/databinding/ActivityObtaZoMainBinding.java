package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;
import com.garlador.client.widget.GuideView;

/**
 * Binding for the family (ObtaZo) main screen. It is abstract, so instances only come from
 * ActivityObtaZoMainBindingImpl, which supplies every view to the constructor.
 */
public abstract class ActivityObtaZoMainBinding extends ViewDataBinding {

    /**
     * The first-run guide's mask, with a hole over the join entry.
     */
    @NonNull
    public final GuideView guideMask;

    @NonNull
    public final AppCompatImageView inviteButton;

    @NonNull
    public final View headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView guideHint;

    @NonNull
    public final AppCompatTextView guideButton;

    @NonNull
    public final TextView countText;

    /**
     * The entry that opens the join-by-code page.
     */
    @NonNull
    public final View joinEntry;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public ObtaZoMainViewModel viewModel;

    public ActivityObtaZoMainBinding(DataBindingComponent component, View view
            , GuideView guideMask, AppCompatImageView inviteButton, View headerLayout, RecyclerView recyclerView
            , Toolbar toolbar, AppCompatTextView guideHint, AppCompatTextView guideButton, TextView countText
            , View joinEntry
    ) {
        // One local observable slot, used for the view model.
        super((Object) component, view, 1);
        this.guideMask = guideMask;
        this.inviteButton = inviteButton;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.guideHint = guideHint;
        this.guideButton = guideButton;
        this.countText = countText;
        this.joinEntry = joinEntry;
    }
}
