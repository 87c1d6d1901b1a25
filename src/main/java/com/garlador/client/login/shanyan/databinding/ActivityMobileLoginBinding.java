/*
 * Holds typed references to the mobile login screen's button, icon, toolbar and title views, which
 * arrive already located, plus the view model field that the binding subclass fills in
 * setVariable.
 */
package com.garlador.client.login.shanyan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.login.MobileLoginViewModel;

public abstract class ActivityMobileLoginBinding extends ViewDataBinding {
	public final MaterialButton loginButton;
	public final AppCompatImageView iconView;
	public final Toolbar toolbar;
	public final AppCompatTextView titleText;

	public MobileLoginViewModel viewModel;

	public ActivityMobileLoginBinding(DataBindingComponent dataBindingComponent, final View root,
			MaterialButton loginButton, AppCompatImageView iconView,
			Toolbar toolbar, AppCompatTextView titleText) {
		// The 2 is the number of observable local-field slots; the subclass uses slot 0 for the
		// view model and slot 1 for its validation LiveData.
		super((Object) dataBindingComponent, root, 2);
		this.loginButton = loginButton;
		this.iconView = iconView;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}
}
