/*
 * Activity showing an invitation for the family held by FamilyInviteViewModel. onCreate extends
 * the toolbar under the status bar by adding the status bar height to both its top padding and its
 * height. It then passes the container to applyPaddingInsets and observes the view model's
 * resultEvent.
 */
package com.garlador.client.ui.obtaZo;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityFamilyInviteBinding;

public class FamilyInviteActivity extends ToolBarActivity<ActivityFamilyInviteBinding, FamilyInviteViewModel> {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_family_invite;
    }

    @Override
    public final Class<FamilyInviteViewModel> getViewModelClass() {
        return FamilyInviteViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int statusHeight = DeviceIdProvider.getStatusBarHeight();
        View toolbar = binding.toolbar;
        // Padding and height grow by the same amount. With a 72 px status bar, a 168 px toolbar
        // becomes 240 px with 72 px more top padding, leaving 168 px for its content.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());

        ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
        toolbarParams.height += statusHeight;

        FamilyInviteViewModel viewModel = this.viewModel;
        final SwitchObserver dataObserver = new SwitchObserver(this, 4);

        AndroidUtils.applyPaddingInsets(binding.containerLayout);

        // Observation is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.resultEvent.observe(this, dataObserver);
    }
}
