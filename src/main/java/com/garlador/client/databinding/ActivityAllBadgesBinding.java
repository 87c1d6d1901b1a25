/*
 * Holds typed references to the badge screen's views and an AllBadgesViewModel slot. The
 * constructor only stores each view in a final field and tells ViewDataBinding how many observable
 * local fields may be registered.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.badges.AllBadgesViewModel;

public abstract class ActivityAllBadgesBinding extends ViewDataBinding {
    /**
     * Not assigned by this class, so it starts null.
     */
    public AllBadgesViewModel mViewModel;
    public final ShapeableImageView badgeImage;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descText;
    public final ViewPager2 viewPager;

    public ActivityAllBadgesBinding(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView badgeImage,
            AppCompatImageView backIcon,
            AppCompatImageView shareIcon,
            ConstraintLayout headerLayout,
            ConstraintLayout root,
            TabLayout tabLayout,
            Toolbar toolbar,
            AppCompatTextView titleText,
            AppCompatTextView countText,
            AppCompatTextView nameText,
            AppCompatTextView descText,
            ViewPager2 viewPager) {
        // The 1 is ViewDataBinding's local field count, which limits observable registrations for
        // change callbacks to local field id 0.
        super((Object) _bindingComponent, _root, 1);
        this.badgeImage = badgeImage;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.headerLayout = headerLayout;
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.countText = countText;
        this.nameText = nameText;
        this.descText = descText;
        this.viewPager = viewPager;
    }
}
