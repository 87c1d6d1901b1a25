/*
 * Shows the registration options screen with its toolbar title hidden. The static open(View) does
 * not start this activity directly; it passes a fixed web link and the given view to
 * UrlRouter.openUrl.
 */
package com.garlador.client.ui.login;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityRegisterOptionBinding;

import app.analytics.UrlRouter;

public class RegisterOptionActivity extends ToolBarActivity<ActivityRegisterOptionBinding, RegisterOptionViewModel> {

	public static void open(View view) {
		String link = "https://www.garlador.com/app/register/option";
		UrlRouter.openUrl(link, null, null, view);
	}

	@Override
	public final int getLayoutId() {
		return 2131558556;
	}
	@Override
	public final Class getViewModelClass() {
		return RegisterOptionViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
}
