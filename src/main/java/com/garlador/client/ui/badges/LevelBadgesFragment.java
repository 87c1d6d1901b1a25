/*
 * Fragment showing level badges in a grid bound to LevelBadgesViewModel. After the base class
 * builds the view, it sets the grid to 4 columns on narrow screens and 3 otherwise. It then sends
 * each change of selectedBadge to a DispatchObserver tied to the view lifecycle and applies window
 * inset padding.
 */
package com.garlador.client.ui.badges;

import app.dispatch.DispatchObserver;

import app.ui.badges.LevelBadgeDetailsDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentLevelBadgesBinding;

import app.analytics.DisplayUtils;

public class LevelBadgesFragment extends BindEnableFragment<FragmentLevelBadgesBinding, LevelBadgesViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_level_badges;
    }

    @Override
    public final Class<LevelBadgesViewModel> getViewModelClass() {
        return LevelBadgesViewModel.class;
    }

    public LevelBadgeDetailsDialog dialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The column count is chosen once each time the view is created, not when the screen width
        // changes later.
        binding.mRecyclerView.setLayoutManager(
                new GridLayoutManager(requireActivity(), DisplayUtils.isNarrowScreen() ? 4 : 3));

        viewModel.selectedBadge.observe(getViewLifecycleOwner(), new DispatchObserver(this, 9));

        applyWindowInsetsPadding();
        return v;
    }
}
