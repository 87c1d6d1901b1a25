/*
 * Shows walk statistics as a tab layout over a ViewPager, one page per entry in tabTitles, under a
 * toolbar that extends behind the status bar. The activity observes the selected pet id in
 * WalkStatisticsViewModel. The walk-record menu item passes that id to UrlRouter to open the
 * record screen. The static open method routes to the statistics address.
 */
package com.garlador.client.ui.walk;

import post.ui.DataTaskHandler;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.telroVo.R;
import com.garlador.client.telroVo.databinding.ActivityWalkStatisticsBinding;

import app.analytics.UrlRouter;

import app.dispatch2.PagerFragmentAdapter;

public class WalkStatisticsActivity extends ToolBarActivity<ActivityWalkStatisticsBinding, WalkStatisticsViewModel> {

    /**
     * Its length sets both the page count and the offscreen limit, so adding a title adds a page.
     */
    public static final int[] tabTitles = new int[]{
            R.string.walk_statistics_trend,
            R.string.walk_statistics_venues,
            R.string.walk_statistics_years,
            R.string.walk_statistics_distance
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_walk_statistics;
    }

    @Override
    public Class<WalkStatisticsViewModel> getViewModelClass() {
        return WalkStatisticsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup.LayoutParams params = binding.toolbar.getLayoutParams();
        // The toolbar grows by the status-bar height and gets the same top padding, so its content
        // keeps its size below the status bar while its background fills the area behind it.
        params.height += DeviceIdProvider.getStatusBarHeight();
        binding.toolbar.setPadding(0, DeviceIdProvider.getStatusBarHeight(), 0, 0);

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), tabTitles.length));

        // With the limit equal to the page count, pages stay alive once created, so switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new DataTaskHandler(28)).attach();

        viewModel.selectedPetId.observe(this, new SwitchObserver(this, 10));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.walk_statistics, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_walk_record) {
            // With no pet selected yet, the tap is still consumed but nothing opens.
            if (null == viewModel.selectedPetId.getValue()) return true;
            UrlRouter.openAnimated(binding.toolbar, "https://www.garlador.com/app/walking/record/v2?petId=" + viewModel.selectedPetId.getValue());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/walking/statistics");
    }
}
