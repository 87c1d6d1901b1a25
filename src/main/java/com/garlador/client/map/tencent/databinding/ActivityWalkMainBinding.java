/*
 * Holds typed references to the walk main screen's views plus a WalkMainViewModel, for a subclass
 * to bind. The constructor receives most of the views already resolved from the inflated layout
 * and stores each one in the field of the same name. Seven further views are looked up by id from
 * the root view instead. The view model field is not set here and starts out null. No method is
 * declared, so all binding logic lives in the subclass.
 */
package com.garlador.client.map.tencent.databinding;

import android.view.View;

import com.garlador.client.R;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.widget.GuideView;

public abstract class ActivityWalkMainBinding extends ViewDataBinding {

    /**
     * Left non-final so that it can be assigned after construction, and the constructor never sets
     * it.
     */
    public WalkMainViewModel mViewModel;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout mapContainer;
    public final FrameLayout petContainer;
    public final GuideView guideView;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView locateButton;
    public final ConstraintLayout constraintLayout2;
    public final LinearLayoutCompat statsRow;
    public final LinearLayoutCompat infoRow;
    public final ProgressBar loadingBar;
    public final ConstraintLayout footerLayout;
    public final Toolbar toolbar;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView caloriesText;
    public final AppCompatTextView speedText;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView dateText;
    public final AppCompatTextView petNameText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView textView13;
    public final AppCompatTextView addressText;
    public final AppCompatTextView textView15;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final ViewPager2 viewPager;
    /** Hint shown for two seconds when the bottom sheet is fully collapsed. */
    public final AppCompatTextView collapsedHint;
    /** Bottom-sheet divider: dragging it moves the sheet. */
    public final View dividerBottom;
    /** Walk timer and step count, shown over the map while walking. */
    public final AppCompatTextView timeText;
    public final AppCompatTextView stepText;
    /** Sheet panel whose tint follows the sheet's drag, and the texts fading with it. */
    public final View panelLayout;
    public final AppCompatTextView noteText;
    public final AppCompatTextView rewardText;

    /**
     * Parameters are stored unchanged in the fields of the same name. None is checked, derived or
     * copied, so whatever the caller resolved ends up in the field.
     */
    public ActivityWalkMainBinding(DataBindingComponent component, View view, ConstraintLayout contentLayout,
            ConstraintLayout constraintLayout, FrameLayout mapContainer, FrameLayout petContainer,
            GuideView guideView, CircularProgressIndicator progressIndicator, AppCompatImageView backButton,
            AppCompatImageView shareButton, AppCompatImageView locateButton,
            ConstraintLayout constraintLayout2, LinearLayoutCompat statsRow, LinearLayoutCompat infoRow,
            ProgressBar loadingBar, ConstraintLayout footerLayout, Toolbar toolbar, AppCompatImageView avatarImage,
            AppCompatTextView titleText, AppCompatTextView distanceText, AppCompatTextView durationText,
            AppCompatTextView caloriesText, AppCompatTextView speedText, AppCompatTextView textView6,
            AppCompatTextView textView7, AppCompatTextView dateText, AppCompatTextView petNameText,
            AppCompatTextView hintText, AppCompatTextView countText, AppCompatTextView statusText,
            AppCompatTextView textView13, AppCompatTextView addressText, AppCompatTextView textView15, View divider,
            View divider2, View divider3, View divider4, View divider5, ViewPager2 viewPager) {
        // The count 2 tells ViewDataBinding how many local observable slots to reserve, so a
        // subclass can register observables under local ids 0 and 1.
        super((Object) component, view, 2);
        this.contentLayout = contentLayout;
        this.constraintLayout = constraintLayout;
        this.mapContainer = mapContainer;
        this.petContainer = petContainer;
        this.guideView = guideView;
        this.progressIndicator = progressIndicator;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.locateButton = locateButton;
        this.constraintLayout2 = constraintLayout2;
        this.statsRow = statsRow;
        this.infoRow = infoRow;
        this.loadingBar = loadingBar;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.caloriesText = caloriesText;
        this.speedText = speedText;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.dateText = dateText;
        this.petNameText = petNameText;
        this.hintText = hintText;
        this.countText = countText;
        this.statusText = statusText;
        this.textView13 = textView13;
        this.addressText = addressText;
        this.textView15 = textView15;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.viewPager = viewPager;
        // These seven views come from findViewById on the root view passed in, so each one is null
        // when the layout has no view with that id. They are looked up after the passed-in views
        // are stored and do not depend on them.
        this.collapsedHint = view.findViewById(R.id.collapsedHint);
        this.dividerBottom = view.findViewById(R.id.dividerBottom);
        this.timeText = view.findViewById(R.id.timeText);
        this.stepText = view.findViewById(R.id.stepText);
        this.panelLayout = view.findViewById(R.id.panelLayout);
        this.noteText = view.findViewById(R.id.noteText);
        this.rewardText = view.findViewById(R.id.rewardText);
    }
}
