/*
 * Main settings screen. It binds to SettingViewModel, observes its exitEvent through a
 * DispatchObserver, and hides the logout row and its divider as soon as it is created.
 */
package com.garlador.client.ui.setting;

import app.dispatch.DispatchObserver;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivitySettingBinding;

public class SettingActivity extends ToolBarActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Observed with this activity as lifecycle owner, using dispatch tag 22.
        viewModel.exitEvent.observe(this, new DispatchObserver(this, 22));
        // Both views are hidden unconditionally, whatever the user state is.
        binding.logoutText.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }
}
