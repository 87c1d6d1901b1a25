/*
 * Holds three text views and a RegisterOptionViewModel for a subclass to bind; the constructor
 * only stores the views it receives.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.login.RegisterOptionViewModel;

public abstract class ActivityRegisterOptionBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionView;
    public final AppCompatTextView firstOptionView;
    public final AppCompatTextView secondOptionView;
    public RegisterOptionViewModel viewModel;

	public ActivityRegisterOptionBinding(DataBindingComponent bindingComponent, View root,
											AppCompatTextView descriptionView,
											AppCompatTextView firstOptionView,
											AppCompatTextView secondOptionView) {
		// The 1 reserves one observable slot, which the implementation uses for the view model.
		super((Object) bindingComponent, root, 1);
        this.descriptionView = descriptionView;
		this.firstOptionView = firstOptionView;
		this.secondOptionView = secondOptionView;
    }
}
