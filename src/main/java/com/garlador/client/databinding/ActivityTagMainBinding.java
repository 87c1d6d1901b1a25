/*
 * Holds the thirteen views and the TagViewModel slot of the tag main layout as public fields for a
 * subclass binding. The constructor only stores the views it is given, and nothing in this class
 * assigns the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.ui.device.tag.TagViewModel;
import com.garlador.client.widget.GuideView;

public abstract class ActivityTagMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GuideView guideView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwitchMaterial primarySwitch;
    @NonNull
    public final SwitchMaterial secondarySwitch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ViewPager2 viewPager;
    @Nullable
    public TagViewModel mViewModel;

    public ActivityTagMainBinding(DataBindingComponent component, View view
        , ConstraintLayout rootLayout
        , GuideView guideView
        , AppCompatImageView iconView
        , View dividerView
        , NestedScrollView scrollView
        , SwitchMaterial primarySwitch
        , SwitchMaterial secondarySwitch
        , Toolbar toolbar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView statusText
        , AppCompatTextView countText
        , ViewPager2 viewPager
    ) {
        // The 1 passed to ViewDataBinding reserves one observed local field for a subclass to
        // register changes on. The @NonNull view fields are stored without any check, so the
        // caller must pass each view from the layout.
        super((Object) component, view, 1);
        this.rootLayout = rootLayout;
        this.guideView = guideView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
        this.viewPager = viewPager;
    }
}
