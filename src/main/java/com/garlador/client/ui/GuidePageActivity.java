/*
 * Activity that shows the view model's guide pages in a pager. It sizes the page indicator to the
 * item count, listens for page changes and for the view model's selected event, and narrows the
 * pager and content on narrow screens.
 */
package com.garlador.client.ui;

import android.os.Bundle;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityGuidePageBinding;

import app.analytics.DisplayUtils;
import app.lost.ChangeObserver;

import listeners2.GuidePageCallback;

public class GuidePageActivity extends BindEnableActivity<ActivityGuidePageBinding, GuidePageViewModel> {
    public static final int START_PAGE = 0;

    @Override
    public final int getLayoutId() {
        return 2131558491;
    }

    @Override
    public final Class getViewModelClass() {
        return GuidePageViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which this code relies on to have set binding and viewModel;
        // the count is 5, the number of pages the view model builds.
        binding.pageIndicator.setCount(viewModel.items.size());
        binding.pager.registerOnPageChangeCallback(new GuidePageCallback(this));
        viewModel.selectedEvent.observe(this, new ChangeObserver(this, 16));

        if (DisplayUtils.isNarrowScreen()) {
            // limit the pager and content to three quarters of the screen width
            int targetWidth = DisplayUtils.displayMetrics.widthPixels / 4 * 3;
            binding.pager.getLayoutParams().width = targetWidth;
            binding.contentView.getLayoutParams().width = targetWidth;
        }

    }

}
