package com.garlador.client.map.tencent.databinding;

import android.view.View;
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

/**
 * Base binding for activity_walk_main. It holds final references to the layout's views and the
 * bound WalkMainViewModel.
 */
public abstract class ActivityWalkMainBinding extends ViewDataBinding {

    /**
     * Not final. It can be replaced after construction, unlike the view fields.
     */
    public WalkMainViewModel mViewModel;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout mapContainer;
    public final FrameLayout petAvatarContainer;
    public final GuideView guideView;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatImageView mapTypeButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView currentLocationButton;
    public final ConstraintLayout constraintLayout2;
    public final LinearLayoutCompat statsRow;
    public final LinearLayoutCompat linearLayout;
    public final ProgressBar loadingBar;
    public final ConstraintLayout constraintLayout3;
    public final Toolbar toolbar;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional. A caller must pass views in exactly this order, or fields receive
     * the wrong widgets, which will not always fail at a cast.
     */
    public ActivityWalkMainBinding(DataBindingComponent component, View view, ConstraintLayout contentLayout,
            ConstraintLayout constraintLayout, FrameLayout mapContainer, FrameLayout petAvatarContainer,
            GuideView guideView, CircularProgressIndicator progressIndicator, AppCompatImageView mapTypeButton,
            AppCompatImageView shareButton, AppCompatImageView currentLocationButton,
            ConstraintLayout constraintLayout2, LinearLayoutCompat statsRow, LinearLayoutCompat linearLayout,
            ProgressBar loadingBar, ConstraintLayout constraintLayout3, Toolbar toolbar, AppCompatImageView imageView,
            AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3,
            AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
            AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9,
            AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12,
            AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, View divider,
            View divider2, View divider3, View divider4, View divider5, ViewPager2 viewPager) {
        // 2 is the number of local fields this binding can observe. Registration indexes must stay
        // below it.
        super((Object) component, view, 2);
        // Every view field is assigned once here and never changes for the binding's lifetime.
        this.contentLayout = contentLayout;
        this.constraintLayout = constraintLayout;
        this.mapContainer = mapContainer;
        this.petAvatarContainer = petAvatarContainer;
        this.guideView = guideView;
        this.progressIndicator = progressIndicator;
        this.mapTypeButton = mapTypeButton;
        this.shareButton = shareButton;
        this.currentLocationButton = currentLocationButton;
        this.constraintLayout2 = constraintLayout2;
        this.statsRow = statsRow;
        this.linearLayout = linearLayout;
        this.loadingBar = loadingBar;
        this.constraintLayout3 = constraintLayout3;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.viewPager = viewPager;
    }
}
