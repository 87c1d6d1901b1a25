/*
 * Hosts the change-password screen. After the base onCreate it hides the toolbar title. When
 * ChangePasswordViewModel.needsOldPassword() returns true, it sets a toolbar title, hides the
 * current-password field and moves the new-password field up with 16dp side margins and a 61dp top
 * margin. It also observes submitEnabled through a SwitchObserver.
 */
package com.garlador.client.ui.login;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DisplayUtils;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.normal.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends ToolBarActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

	public static final int NO_FLAG = 0;

	@Override
	public final int getLayoutId() {
		return 2131558451;
	}
	@Override
	public final Class getViewModelClass() {
		return ChangePasswordViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		boolean needOldPwd = ChangePasswordViewModel.needsOldPassword();
		if (needOldPwd) {
			int margin = DisplayUtils.dpToPx(16);
			getSupportActionBar().setTitle(2132018380);
			binding.currentPasswordLayout.setVisibility(View.GONE);

			ConstraintLayout.LayoutParams layoutParams =
					(ConstraintLayout.LayoutParams) binding.newPasswordLayout.getLayoutParams();
			// Both sizes are converted from dp, so the spacing stays the same across screen
			// densities; the bottom margin stays 0.
			layoutParams.setMargins(margin, DisplayUtils.dpToPx(61), margin, 0);
		}

		viewModel.submitEnabled.observe(this, new SwitchObserver(this, 25));
	}


}
