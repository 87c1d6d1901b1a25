/*
 * Holds the forgot-password form state: the email text, an errorMessage holder with no initial
 * value, and loading and codeSent flags that both start false.
 */
package com.garlador.client.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.BasicViewModel;

/**
 * ViewModel for the forgot password screen.
 */
public class ForgotPasswordViewModel extends BasicViewModel {

	public final MutableLiveData loading = new MutableLiveData<>(false);
	public final MutableLiveData errorMessage = new MutableLiveData<>();
	public String email = "";
	public final MutableLiveData codeSent = new MutableLiveData<>(false);

}
