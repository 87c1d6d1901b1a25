/*
 * Declares the views a verify-code layout binding exposes: four code edit texts, a toolbar and a
 * title text. It also holds the mViewModel field, which the implementation's setVariable fills.
 */
package com.garlador.client.login.shanyan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.login.VerifyCodeViewModel;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  public final AppCompatEditText codeInput1;

  public final AppCompatEditText codeInput2;

  public final AppCompatEditText codeInput3;

  public final AppCompatEditText codeInput4;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public VerifyCodeViewModel mViewModel;

  public ActivityVerifyCodeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText codeInput1, AppCompatEditText codeInput2, AppCompatEditText codeInput3,
      AppCompatEditText codeInput4, Toolbar toolbar, AppCompatTextView titleText) {
    // The 1 passed to ViewDataBinding is the number of observable local fields; the implementation
    // registers the view model in slot 0.
    super((Object) _bindingComponent, _root, 1);
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
