/*
 * Declares the submit button, the code input and the view-model slot for the code-entry screen;
 * the generated subclass binds the input to ObtaZoCodeViewModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaZo.ObtaZoCodeViewModel;

public abstract class ActivityObtaZoCodeBinding extends ViewDataBinding {

  public ObtaZoCodeViewModel viewModel;

  public final AppCompatButton submitButton;

  public final AppCompatEditText codeInput;

  public ActivityObtaZoCodeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatEditText codeInput) {
    // One observable slot is reserved for the view model.
    super((Object) _bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
  }
}
