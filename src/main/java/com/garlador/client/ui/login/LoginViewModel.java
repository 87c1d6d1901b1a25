/*
 * Backs the email login form. The constructor reads optional requestCode and subscription strings
 * from SavedStateHandle and starts a background Single whose result goes to ResultConsumer.
 * setEmail and setPassword revalidate on each real change. login sends the device id, email,
 * encrypted password and subscription flag, then passes the response through LoginRetryMapper and
 * ResponseMapper. The outcome reaches LoginResultConsumer on the main thread.
 */
package com.garlador.client.ui.login;

import app.dispatch.ErrorHandler;

import app.util.DeviceIdProvider;

import app.bcs.ResultConsumer;

import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;

import app.reactive.MultiModeCallback;
import app.reactive.ResponseMapper;

import app.login.callbacks.LoginResultConsumer;
import app.login.callbacks.NullableIntegerHolder;

import app.network.login.LoginManager;
import app.network.login.LoginRetryMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

/**
 * ViewModel for the login screen.
 * Handles login validation and submission.
 */
public class LoginViewModel extends BasicViewModel {
	//region Fields

	public final MutableLiveData validationResult = new MutableLiveData<>();
	public final MutableLiveData loading = new MutableLiveData<>(false);

	public String email = "";
	public String password = "";
	public boolean passwordRequired = true;
	public boolean subscribeNews = true;

	/**
	 * Stays null unless the caller passed a requestCode argument.
	 */
	public Integer requestCode;

	public final MutableLiveData loginInProgress = new MutableLiveData<>(false);

	//endregion

	//region Constructor

	public LoginViewModel(SavedStateHandle savedStateHandle) {
		super();

		// Get arguments from SavedStateHandle
		String requestCodeStr = savedStateHandle.get("requestCode");
		if (requestCodeStr != null) {
			// parseInt throws NumberFormatException on non-numeric text, so the argument has to
			// hold digits, for example "123".
			this.requestCode = Integer.parseInt(requestCodeStr);
		}

		String subscriptionStr = savedStateHandle.get("subscription");
		if (subscriptionStr != null) {
			// parseBoolean gives true only for "true" in any letter case, so any other non-null
			// text turns subscribeNews off.
			this.subscribeNews = Boolean.parseBoolean(subscriptionStr);
		}

		MultiModeCallback source = new MultiModeCallback(1);

		addDisposable(Single.create(source).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(
				new ResultConsumer(this, 26), new ErrorHandler(20)
		));

	}

	//endregion

	//region Login

	public void login(View v) {
		// The view is disabled here and not re-enabled in this method; the same view is handed to
		// both consumers.
		v.setEnabled(false);
		loginInProgress.setValue(true);

		LoginManager loginManager = LoginManager.getInstance();
		String email = this.email;
		String password = this.password;
		JsonObject body = new JsonObject();
		body.addProperty("uuid", DeviceIdProvider.getDeviceId());
		body.addProperty("email", email);
		body.addProperty("password", loginManager.encryptPassword(password));
		body.addProperty("subscription", Boolean.valueOf(subscribeNews));
		LoginResultConsumer successConsumer = new LoginResultConsumer(this, v, 0);
		LoginResultConsumer errorConsumer = new LoginResultConsumer(this, v, 1);

		// Both flatMap steps run on io, and only the final subscribe switches back to the main
		// thread.
		addDisposable(loginManager.api.login(body)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMap(new LoginRetryMapper(loginManager, body, 2))
				.flatMap(new ResponseMapper(6))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(successConsumer, errorConsumer));
	}

	//endregion

	//region Validation

	public void validateInput() {
		String emailTmp = email;
		// Email is checked first, so a blank or malformed address stops validation before the
		// password is examined.
		if (emailTmp == null || emailTmp.trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailTmp).matches()) {
			validationResult.setValue(new NullableIntegerHolder(2132017863, null, null));
			return;
		}

		emailTmp = password;
		if (emailTmp == null || !Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", emailTmp)) {
			validationResult.setValue(new NullableIntegerHolder(null, 2132017861, null));
		} else {
			// Once the password matches, the holder is built from false when passwordRequired is
			// off and from true otherwise.
			if (!passwordRequired) {
				validationResult.setValue(new NullableIntegerHolder(false));
				return;
			}

			validationResult.setValue(new NullableIntegerHolder(true));
		}
	}

	//endregion

	//region User Input Handlers

	public boolean onEditorAction(TextView v, int actionId) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			validateInput();

			// Every branch of validateInput sets validationResult, so the value read here is the
			// one just computed.
			NullableIntegerHolder errors = (NullableIntegerHolder) this.validationResult.getValue();
			// A failed check consumes the Done action without logging in; a passing check starts
			// login and returns false.
			if (!errors.hasFireEvent) {
				return true;
			}
			login(v);
		}
		return false;
	}


	public void setPassword(String password) {
		String value = this.password;
		// The comparison skips revalidation and the property notification when the same text is
		// set again. A null argument is stored and then rejected by validateInput.
		if (!value.equals(password)) {
			this.password = password;
			validateInput();
			notifyPropertyChanged(263);
		}
	}

	public void setEmail(String email) {
		String value = this.email;
		if (!value.equals(email)) {
			this.email = email;
			validateInput();
			notifyPropertyChanged(425);
		}
	}

	//endregion
}
