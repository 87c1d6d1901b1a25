/*
 * Sets up the forgot-password screen. It hides the toolbar title and moves the toolbar down by
 * DeviceIdProvider.getTopInset() as its top margin. It then observes the view model's codeSent
 * flag through a SwitchObserver.
 */
package com.garlador.client.ui.login;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.normal.databinding.ActivityForgotPasswordBinding;

public class ForgotPasswordActivity extends ToolBarActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel> {

	public static final int NO_FLAG = 0;

	@Override
	public final int getLayoutId() {
		return 2131558485;
	}
	@Override
	public final Class getViewModelClass() {
		return ForgotPasswordViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
		lp.topMargin = DeviceIdProvider.getTopInset();
		viewModel.codeSent.observe(this, new SwitchObserver(this, 26));
	}
}
