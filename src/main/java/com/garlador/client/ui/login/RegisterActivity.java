/*
 * Runs the registration screen and its email request. onCreate offsets the toolbar, observes
 * registerState and makes titleText the click target. A click checks the email, asks the server to
 * send a registration email and starts a one-second Timer that drives DelayedUiTask. onDestroy
 * cancels that timer.
 */
package com.garlador.client.ui.login;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;

import chat.ResponseConsumer;

import app.login.callbacks.DelayedUiTask;

import app.network.login.LoginManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;

public class RegisterActivity extends ToolBarActivity<ActivityRegisterBinding, RegisterViewModel>
		implements View.OnClickListener {

	public static final int NO_FLAG = 0;

	/**
	 * A click starts a timer only while this field is null; onDestroy cancels the timer and clears
	 * the field so the ticks stop with the screen.
	 */
	public Timer countdownTimer;

	@Override
	public final int getLayoutId() {
		return 2131558555;
	}
	@Override
	public final Class getViewModelClass() {
		return RegisterViewModel.class;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
		lp.topMargin = DeviceIdProvider.getTopInset();
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		viewModel.registerState.observe(this, new SwitchObserver(this, 28));
		binding.titleText.setOnClickListener(this);

		LinearLayoutCompat view = binding.rootLayout;
		if (view != null) {
			// The bottom inset is applied only when the bound layout contains rootLayout, since
			// the binding field can be null.
			AndroidUtils.applyBottomMarginInsets(view);
		}
	}

	@Override
	public final void onDestroy() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The view is disabled for the request and re-enabled at once only when the email fails
		// the check; otherwise it is passed to the response consumers.
		v.setEnabled(false);
		RegisterViewModel vm = viewModel;
		String emailv = vm.email;
		if (emailv == null || emailv.trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailv).matches()) {
			v.setEnabled(true);
			vm.validateInput();
		} else {
			LoginManager loginManager = LoginManager.getInstance();
			JsonObject body = new JsonObject();
			body.addProperty("uuid", DeviceIdProvider.getDeviceId());
			body.addProperty("email", vm.email);
			vm.addDisposable(loginManager.api.sendRegEmail(body)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ResponseConsumer(v, 8), new ResponseConsumer(v, 9)));
		}
		emailv = viewModel.email;
		// Runs after both branches above and needs only a non-empty email and no existing timer.
		if (emailv != null && !emailv.isEmpty() && countdownTimer == null) {
			countdownTimer = new Timer();
			binding.titleText.setText("60s");
			// The first tick fires at once and then every 1000 ms, starting from the "60s" label
			// set just before.
			countdownTimer.schedule(new DelayedUiTask(0, this, v), 0, 1000);
		}
	}
}
