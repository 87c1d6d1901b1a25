/*
 * Sets up the phone login screen. It makes the links in the title text clickable, moves the
 * toolbar down by the top inset and hides the toolbar title.
 */
package com.garlador.client.ui.login;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.shanyan.databinding.ActivityMobileLoginBinding;

public class MobileLoginActivity extends ToolBarActivity<ActivityMobileLoginBinding, MobileLoginViewModel> {

	public static final int NO_FLAG = 0;


	@Override
	public final int getLayoutId() {
		return 2131558510;
	}
	@Override
	public final Class getViewModelClass() {
		return MobileLoginViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A TextView needs LinkMovementMethod for its ClickableSpan links to respond to taps.
		binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
		lp.topMargin = DeviceIdProvider.getTopInset();
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

}
