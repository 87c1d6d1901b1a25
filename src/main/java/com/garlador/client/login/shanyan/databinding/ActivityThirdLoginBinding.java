/*
 * Holds the third-login text view for a data-bound layout; the constructor declares one observable
 * local field to ViewDataBinding and keeps the view reference.
 */
package com.garlador.client.login.shanyan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityThirdLoginBinding extends ViewDataBinding {
  public final AppCompatTextView thirdLoginText;

  public ActivityThirdLoginBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView thirdLoginText) {
    super((Object) _bindingComponent, _root, 1);
    this.thirdLoginText = thirdLoginText;
  }
}
