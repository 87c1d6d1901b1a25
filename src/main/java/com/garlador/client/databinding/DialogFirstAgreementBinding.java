/*
 * Base type for the first-agreement dialog binding. It exposes the agreement and policy text views
 * and a FirstAgreementViewModel slot, and declares one observed field to ViewDataBinding for that
 * view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.dialog.FirstAgreementViewModel;

public abstract class DialogFirstAgreementBinding extends ViewDataBinding {

  public FirstAgreementViewModel viewModel;
  public final AppCompatTextView agreementText;
  public final AppCompatTextView policyText;

  public DialogFirstAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView agreementText, AppCompatTextView policyText) {
    super((Object) _bindingComponent, _root, 1);
    this.agreementText = agreementText;
    this.policyText = policyText;
  }
}
