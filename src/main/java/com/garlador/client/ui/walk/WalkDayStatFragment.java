/*
 * Fragment for the day walk statistics screen, backed by WalkDayStatViewModel and a fixed layout.
 * After the base onCreateView has run, it gives the first list a grid and the second list a
 * horizontal linear layout, then wires the date text and the right icon to one click listener
 * class and applies window inset padding.
 */
package com.garlador.client.ui.walk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.walk.callbacks.WalkDayStatClickListener;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.telroVo.databinding.FragmentWalkDayStatBinding;

import app.dispatch.TypedPopup;

import app.analytics.DisplayUtils;

import app.ui.popups.ModePopup;

public class WalkDayStatFragment extends BindEnableFragment<FragmentWalkDayStatBinding, WalkDayStatViewModel> {
    public TypedPopup statViewModelFactory;
    public ModePopup chartHelper;

    @Override
    public final int getLayoutId() {
        return 2131558724;
    }

    @Override
    public final boolean isActivityScoped() {
        return false;
    }

    @Override
    public final Class getViewModelClass() {
        return WalkDayStatViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base onCreateView runs before anything touches this.binding, and the setup below
        // reads binding fields.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The grid uses three columns on narrow screens and two otherwise.
        this.binding.firstList.setLayoutManager(new GridLayoutManager(getContext(), DisplayUtils.isNarrowScreen() ? 3 : 2));
        this.binding.secondList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // A single listener class serves both views; its second argument, 0 for the date text and
        // 1 for the icon, tells them apart.
        this.binding.dateText.setOnClickListener(new WalkDayStatClickListener(this, 0));
        this.binding.rightIcon.setOnClickListener(new WalkDayStatClickListener(this, 1));
        applyWindowInsetsPadding();
        return onCreateView;
    }
}
