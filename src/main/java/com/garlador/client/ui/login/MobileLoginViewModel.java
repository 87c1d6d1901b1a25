/*
 * Backs the phone-and-password login form. The constructor can seed the phone from
 * SavedStateHandle and builds agreement text whose two phrases carry clickable spans.
 * validateInput checks the phone, then the agreement, then the password. login proceeds only after
 * a passing check while no request is running, and it calls LoginManager.loginWithPhone with
 * results observed on the main thread.
 */
package com.garlador.client.ui.login;

import app.bcs.ResultConsumer;

import app.meitu.list.CallbackConsumer;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;

import app.login.callbacks.ClickableWebLinkSpan;
import app.login.callbacks.ClickableWebLinkSpanAlt;
import app.login.callbacks.NullableIntegerHolder;

import app.network.login.LoginManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.regex.Pattern;

public class MobileLoginViewModel extends BasicViewModel {
	//region Fields

	public boolean agreed = false;
	/**
	 * Becomes true once the phone matches and the agreement is ticked, even while the password
	 * still fails.
	 */
	public boolean valid = false;
	public String password = "";
	public String phone = "";

	public final MutableLiveData validationResult = new MutableLiveData<>();
	public final MutableLiveData loading = new MutableLiveData<>(false);
	public final SpannableStringBuilder agreementText;

	//endregion

	//region Constructor

	public MobileLoginViewModel(SavedStateHandle savedStateHandle) {
		super();

		// Initialize phone if provided via navigation args
		String phoneStr = savedStateHandle.get("phone");
		if (phoneStr != null) {
			this.phone = phoneStr;
			// Validating here gives validationResult a value at once; because agreed is still
			// false, that value is the holder built from false.
			validateInput();
		}

		// Pre-build clickable agreement text
		String fullText = "I have read and agree to the Terms of Use and Privacy Policy";
		SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

		// Find and set clickable spans for specific text
		String termsText = "Terms of Use";
		String privacyText = "Privacy Policy";

		// Span offsets come from indexOf on the same sentence; if a phrase were missing, indexOf
		// would give -1 and setSpan would throw.
		int termsStart = fullText.indexOf(termsText);
		int termsEnd = termsStart + termsText.length();
		int privacyStart = fullText.indexOf(privacyText);
		int privacyEnd = privacyStart + privacyText.length();

		spannable.setSpan(new ClickableWebLinkSpan(), termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ClickableWebLinkSpanAlt(), privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		this.agreementText = spannable;
	}

	//endregion

	//region Login

	public void login(View v) {
		NullableIntegerHolder status = (NullableIntegerHolder)this.validationResult.getValue();
		// Returns early when the last check failed or a request is already running, so repeated
		// taps do not send duplicate requests.
		if (!status.hasFireEvent || (Boolean) this.loading.getValue()) {
			return;
		}

		this.loading.setValue(true);

		String phone = this.phone;
		String password = this.password;
		CallbackConsumer successConsumer = new CallbackConsumer(11, this, v);
		ResultConsumer errorConsumer = new ResultConsumer(this, 27);
		addDisposable(LoginManager.getInstance()
				.loginWithPhone(phone, password, null)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(successConsumer, errorConsumer));
	}

	//endregion

	//region Validation

	public void validateInput() {
		String phone = this.phone;
		// Requires 11 digits that start with 1 followed by a digit from 3 to 9: "13812345678"
		// passes, while "12812345678" fails.
		if (phone == null || !Pattern.matches("^1[3456789]\\d{9}$", phone)) {
			this.validationResult.setValue(new NullableIntegerHolder(2132017862, null, null));
			this.valid = false;
			notifyPropertyChanged(427);
			return;
		}

		if (!agreed) {
			this.validationResult.setValue(new NullableIntegerHolder(false));
			this.valid = false;
			notifyPropertyChanged(427);
			return;
		}

		String password = this.password;
		if (password == null || !Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", password)) {
			this.validationResult.setValue(new NullableIntegerHolder(null, 2132017861, null));
			this.valid = true;
			notifyPropertyChanged(427);
			return;
		}

		this.validationResult.setValue(new NullableIntegerHolder(true));
		this.valid = true;
		notifyPropertyChanged(427);
	}

	//endregion
}
