/*
 * Shows VIP detail images as a vertical list; VIPDetailsViewModel parses the URLs from the launch
 * parameters, and onCreate only gives the list a linear layout manager.
 */
package com.garlador.client.ui.vip;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityVipDetailsBinding;

public class VIPDetailsActivity extends ToolBarActivity<ActivityVipDetailsBinding, VIPDetailsViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_details;
    }

    @Override
    public final Class<VIPDetailsViewModel> getViewModelClass() {
        return VIPDetailsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.detailsList.setLayoutManager(new LinearLayoutManager(this));
    }
}
