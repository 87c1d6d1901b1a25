/*
 * Holds typed references to the social-accounts settings screen, which arrive already located: a
 * save button, four text fields, three input layouts, the root constraint layout and the toolbar,
 * plus a SocialAccountsViewModel field. Nothing here reads or writes the views or the view model;
 * the class only stores what its constructor receives.
 */
package com.garlador.client.login.shanyan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.ui.setting.SocialAccountsViewModel;

public abstract class ActivitySocialAccountsBinding extends ViewDataBinding {
	public final MaterialButton saveButton;
	public final AppCompatEditText accountEditText;
	public final AppCompatEditText secondAccountEditText;
	public final ConstraintLayout rootLayout;
	public final TextInputLayout firstInputLayout;
	public final AppCompatEditText thirdEditText;
	public final TextInputLayout secondInputLayout;
	public final AppCompatEditText fourthEditText;
	public final Toolbar toolbar;
	public final TextInputLayout thirdInputLayout;
	/**
	 * The constructor leaves this null, and nothing in this class assigns it.
	 */
	public SocialAccountsViewModel viewModel;

	public ActivitySocialAccountsBinding(DataBindingComponent component, View root,
			MaterialButton saveButton, AppCompatEditText accountEditText,
			AppCompatEditText secondAccountEditText, ConstraintLayout rootLayout,
			TextInputLayout firstInputLayout, AppCompatEditText thirdEditText,
			TextInputLayout secondInputLayout, AppCompatEditText fourthEditText,
			Toolbar toolbar, TextInputLayout thirdInputLayout) {
		// The 2 reserves two observable local-field slots for the binding subclass to register
		// against.
		super((Object) component, root, 2);
		this.saveButton = saveButton;
		this.accountEditText = accountEditText;
		this.secondAccountEditText = secondAccountEditText;
		this.rootLayout = rootLayout;
		this.firstInputLayout = firstInputLayout;
		this.thirdEditText = thirdEditText;
		this.secondInputLayout = secondInputLayout;
		this.fourthEditText = fourthEditText;
		this.toolbar = toolbar;
		this.thirdInputLayout = thirdInputLayout;
	}
}
