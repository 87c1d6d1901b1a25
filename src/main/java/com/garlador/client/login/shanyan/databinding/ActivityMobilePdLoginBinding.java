/*
 * Holds typed references to the password-login screen's button, agreement icon, password layout
 * and field, toolbar and title, which arrive already located, plus the view model that the
 * subclass fills in setVariable.
 */
package com.garlador.client.login.shanyan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.login.MobileLoginViewModel;

public abstract class ActivityMobilePdLoginBinding extends ViewDataBinding {
	public final MaterialButton loginButton;
	public final AppCompatImageView iconView;
	public final TextInputLayout passwordLayout;
	public final AppCompatEditText passwordEditText;
	public final Toolbar toolbar;
	public final AppCompatTextView titleText;
	public MobileLoginViewModel viewModel;

	public ActivityMobilePdLoginBinding(DataBindingComponent component, View root,
			MaterialButton loginButton, AppCompatImageView iconView,
			TextInputLayout passwordLayout, AppCompatEditText passwordEditText,
			Toolbar toolbar, AppCompatTextView titleText) {
		// The 3 is the number of observable local-field slots: the subclass uses 0 for the loading
		// LiveData, 1 for the view model and 2 for the validation LiveData.
		super((Object) component, root, 3);
		this.loginButton = loginButton;
		this.iconView = iconView;
		this.passwordLayout = passwordLayout;
		this.passwordEditText = passwordEditText;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}
}
