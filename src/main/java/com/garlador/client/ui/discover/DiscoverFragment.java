/*
 * Builds the discover screen. After the base class inflates the binding, it attaches the view
 * model to the device item and pushes the top bar below the status bar. It then sizes the device
 * RecyclerView's items and the feature tiles from the screen width, and observes updateEvent.
 * Narrow screens get device items sized from half the screen width, and tiles a third of the
 * usable width rather than half.
 */
package com.garlador.client.ui.discover;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import app.ui.layout.FixedWidthLinearLayoutManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentDiscoverBinding;

import app.analytics.DisplayUtils;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class DiscoverFragment extends BindEnableFragment<FragmentDiscoverBinding, DiscoverViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public Class<DiscoverViewModel> getViewModelClass() {
        return DiscoverViewModel.class;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.deviceItem.setDeviceItem(viewModel);
        // Giving the nested binding the view's lifecycle owner lets its LiveData expressions
        // update for as long as the fragment's view lives.
        binding.deviceItem.setLifecycleOwner(getViewLifecycleOwner());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topBar.getLayoutParams();
        // The status bar height is added to the top margin the layout already declares, so the top
        // bar starts below the status bar.
        layoutParams.topMargin += DeviceIdProvider.getStatusBarHeight();

        // This 11dp gap goes to the layout manager together with the computed item width.
        int spaceMedium = DisplayUtils.dpToPx(11.0f);
        int width;
        // Integer division truncates. On a 1080px screen at density 3, 11dp is 33px and 32dp is
        // 96px. A normal screen then gives (1080-33-96)/2 = 475px. A narrow screen gives
        // (540-33-96)/2 = 205px.
        if (DisplayUtils.isNarrowScreen()) {
            width = (DisplayUtils.displayMetrics.widthPixels / 2 - spaceMedium - DisplayUtils.dpToPx(32f)) / 2;
        } else {
            width = (DisplayUtils.displayMetrics.widthPixels - spaceMedium - DisplayUtils.dpToPx(32f)) / 2;
        }
        binding.recyclerView.setLayoutManager(new FixedWidthLinearLayoutManager(this.getContext(), width, spaceMedium));

        viewModel.updateEvent.observe(getViewLifecycleOwner(), new SwitchObserver(this, 2));

        int w;
        // Using the same density, a narrow screen gives (1080-162)/3 = 306px per tile, and a wide
        // one gives (1080-129)/2 = 475px. Both branches list every tile, so a new tile must be
        // added to both.
        if (DisplayUtils.isNarrowScreen()) {
            w = (DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(54f)) / 3;
            binding.petHomeView.getLayoutParams().width = w;
            binding.photoView.getLayoutParams().width = w;
            binding.clickView.getLayoutParams().width = w;
            binding.remindersView.getLayoutParams().width = w;
            binding.eventsView.getLayoutParams().width = w;
            binding.walkView.getLayoutParams().width = w;
            binding.calleRixView.getLayoutParams().width = w;
            binding.postsView.getLayoutParams().width = w;
            binding.lostFlyerView.getLayoutParams().width = w;
            binding.cameraView.getLayoutParams().width = w;
            binding.lostReportView.getLayoutParams().width = w;
            binding.bcsView.getLayoutParams().width = w;
            binding.trainingView.getLayoutParams().width = w;
            binding.tarotView.getLayoutParams().width = w;
            binding.notesView.getLayoutParams().width = w;
        } else {
            w = (DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(43f)) / 2;
            binding.petHomeView.getLayoutParams().width = w;
            binding.photoView.getLayoutParams().width = w;
            binding.clickView.getLayoutParams().width = w;
            binding.remindersView.getLayoutParams().width = w;
            binding.eventsView.getLayoutParams().width = w;
            binding.walkView.getLayoutParams().width = w;
            binding.calleRixView.getLayoutParams().width = w;
            binding.postsView.getLayoutParams().width = w;
            binding.lostFlyerView.getLayoutParams().width = w;
            binding.cameraView.getLayoutParams().width = w;
            binding.lostReportView.getLayoutParams().width = w;
            binding.bcsView.getLayoutParams().width = w;
            binding.trainingView.getLayoutParams().width = w;
            binding.tarotView.getLayoutParams().width = w;
            binding.notesView.getLayoutParams().width = w;
        }
        applyWindowInsetsPadding();
        // calleRixView still receives a width but is always hidden, and GONE means it takes no space.
        binding.calleRixView.setVisibility(View.GONE);

        return view;
    }
}
