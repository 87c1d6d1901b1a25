package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the guide screen's tab strip, toolbar and pager. It declares one observable local field,
 * which ActivityAldeVexGuideBindingImpl handles as case 0.
 */
public abstract class ActivityAldeVexGuideBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public ActivityAldeVexGuideBinding(DataBindingComponent _bindingComponent, View _root
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager2 viewPager
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
