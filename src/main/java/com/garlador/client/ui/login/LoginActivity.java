/*
 * Hosts the email login screen. onCreate hides the toolbar title, moves the toolbar down by the
 * top inset and observes the view model's loading flag. When a screen it launched returns with
 * request code 123 and result 200, it refreshes the widgets of the held MainActivity if there is
 * one. It then reports result 200 to its own caller and finishes.
 */
package com.garlador.client.ui.login;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.ActivityHolder;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.normal.databinding.ActivityLoginBinding;
import com.garlador.client.ui.MainActivity;

public class LoginActivity extends ToolBarActivity<ActivityLoginBinding, LoginViewModel> {

	public static final int NO_FLAG = 0;

	@Override
	public final int getLayoutId() {
		return 2131558500;
	}
	@Override
	public final Class getViewModelClass() {
		return LoginViewModel.class;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request or result combination gets only the base handling above.
		if (123 == requestCode && resultCode == 200) {
			MainActivity ctx = ActivityHolder.activity;
			if (ctx != null) {
				ctx.updateWidgets();
			}
			setResult(200);
			finish();
		}
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
		lp.topMargin = DeviceIdProvider.getTopInset();
		viewModel.loading.observe(this, new SwitchObserver(this, 27));
	}


}
