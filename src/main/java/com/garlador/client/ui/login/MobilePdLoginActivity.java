/*
 * Sets up a second phone login screen that shares MobileLoginViewModel. It enables edge-to-edge
 * drawing, moves the toolbar down by the top inset and hides the toolbar title.
 */
package com.garlador.client.ui.login;

import app.util.DeviceIdProvider;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.shanyan.databinding.ActivityMobilePdLoginBinding;

public class MobilePdLoginActivity extends ToolBarActivity<ActivityMobilePdLoginBinding, MobileLoginViewModel> {

	public static final int NO_FLAG = 0;

	@Override
	public final int getLayoutId() {
		return 2131558511;
	}
	@Override
	public final Class getViewModelClass() {
		return MobileLoginViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With edge-to-edge enabled, content draws behind the system bars, which is why the
		// toolbar is given the inset as its top margin.
		EdgeToEdge.enable(this);
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
		lp.topMargin = DeviceIdProvider.getTopInset();
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
}
