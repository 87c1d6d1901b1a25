/*
 * Backs the change-password form. validate() posts a NullableIntegerHolder to validationResult,
 * and changePassword() sends the device id with the encrypted passwords. The call runs on the io
 * scheduler, and its result returns on the main thread to ChangePasswordConsumer or
 * CallbackConsumer.
 */
package com.garlador.client.ui.login;

import app.util.DeviceIdProvider;

import app.session.UserSession;

import app.meitu.list.CallbackConsumer;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;

import api.MemberApi;

import app.login.callbacks.ChangePasswordConsumer;
import app.login.callbacks.NullableIntegerHolder;

import app.network.login.LoginManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

public class ChangePasswordViewModel extends BasicViewModel {
	public final MutableLiveData validationResult = new MutableLiveData<>();
	public final MutableLiveData loading = new MutableLiveData<>(false);
	public final MutableLiveData submitEnabled = new MutableLiveData<>(false);
	public String oldPassword = "";
	public String newPassword = "";
	public String confirmPassword = "";

	/**
	 * Returns true only for a current user whose password flag is false, or, when that flag is
	 * null, whose cached last_used value is not "email". With no user it returns false; for
	 * example, a null flag with last_used "email" also gives false.
	 */
	public static boolean needsOldPassword() {
		UserEntity user = UserSession.getCurrentUser();
		if (user != null) {
			Boolean value = user.getPasswordSet();
			if (value == null) {
				return !"email".equals(DataCache.getInstance().getString("last_used"));
			} else {
				return !value;
			}
		}
		return false;
	}

	public void changePassword(View v) {
		// Set before the request is built; this method does not clear it.
		loading.setValue(true);

		LoginManager loginManager = LoginManager.getInstance();
		String oldPwd = this.oldPassword;
		String newPwd = this.newPassword;

		MemberApi memberApi = loginManager.retrofit.create(MemberApi.class);
		JsonObject body = new JsonObject();
		body.addProperty("uuid", DeviceIdProvider.getDeviceId());
		// A null or empty old password is left out of the body rather than being encrypted and
		// sent.
		if (oldPwd != null && !oldPwd.isEmpty()) {
			body.addProperty("oldPassword", loginManager.encryptPassword(oldPwd));
		}
		body.addProperty("newPassword", loginManager.encryptPassword(newPwd));

		ChangePasswordConsumer singleConsumer = new ChangePasswordConsumer(this, v);

		CallbackConsumer errorConsumer = new CallbackConsumer(10, this, v);

		addDisposable(memberApi.changePassword(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(singleConsumer, errorConsumer));

	}

	public void validate() {

		String passwordDeclared = this.oldPassword;
		// A password must be 6 to 16 characters with at least one letter and one digit: "abc123"
		// passes, while "abcdef" and "12345" fail.
		boolean oldPwdValid = passwordDeclared != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$"
				, passwordDeclared);
		// A failing old password is reported only when needsOldPassword() is false; when it is
		// true, checking falls through to the new password.
		if (!oldPwdValid) {
			if (!needsOldPassword()) {
				NullableIntegerHolder values = new NullableIntegerHolder();

				values.three = 2132017861;
				validationResult.setValue(values);
				return;
			}
		}

		passwordDeclared = this.newPassword;
		if (passwordDeclared == null || !Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", passwordDeclared)) {
			validationResult.setValue(new NullableIntegerHolder(null, 2132017861, null));
			return;
		}

		passwordDeclared = this.confirmPassword;
		// newPassword is non-null here because it passed the pattern check above, so equals cannot
		// throw.
		if (!this.newPassword.equals(passwordDeclared)) {
			validationResult.setValue(new NullableIntegerHolder(null, null, 2132018332));
			return;
		}

		validationResult.setValue(new NullableIntegerHolder(true));

	}
}
