/*
 * Declares the account settings binding: four text views passed in by the subclass and the
 * AccountViewModel slot it sets. The superclass is told to reserve one observed local field, which
 * holds the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.setting.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {

    public final AppCompatTextView loginGuardText;

    public final AppCompatTextView passwordText;

    public final AppCompatTextView personalInfoText;

    public final AppCompatTextView socialAccountsText;

    public AccountViewModel viewModel;

    /**
     * The subclass supplies these views from slots 4, 2, 1 and 5 of its mapped view array, in that
     * order.
     */
    public ActivityAccountBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView loginGuardText, AppCompatTextView passwordText, AppCompatTextView personalInfoText, AppCompatTextView socialAccountsText) {
        super((Object) dataBindingComponent, view, 1);
        this.loginGuardText = loginGuardText;

        this.passwordText = passwordText;

        this.personalInfoText = personalInfoText;

        this.socialAccountsText = socialAccountsText;
    }

}
