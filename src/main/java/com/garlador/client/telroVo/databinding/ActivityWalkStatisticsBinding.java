/*
 * Declares the views and view model variable of the walk statistics screen, which a generated
 * subclass fills in and binds.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.walk.WalkStatisticsViewModel;

public abstract class ActivityWalkStatisticsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVariable and read in its executeBindings; it stays null until a
     * model is set.
     */
    public WalkStatisticsViewModel viewModel;

    public final ChoosePetView choosePet;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;

    public ActivityWalkStatisticsBinding(DataBindingComponent _bindingComponent, View _root, ChoosePetView choosePet, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView titleText, ViewPager2 viewPager) {
        // The 1 is the number of observable local fields; the subclass registers the view model
        // under id 0.
        super(_bindingComponent, _root, 1);
        this.choosePet = choosePet;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
