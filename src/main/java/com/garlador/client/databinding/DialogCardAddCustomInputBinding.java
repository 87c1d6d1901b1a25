/*
 * Declares the two views a custom-input dialog hands to callers, a confirm button and a text
 * field, and passes a local field count of 0 to ViewDataBinding because the layout observes no
 * data object.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogCardAddCustomInputBinding extends ViewDataBinding {

  public final MaterialButton confirmButton;
  public final TextInputEditText customInput;

  public DialogCardAddCustomInputBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton confirmButton, TextInputEditText customInput) {
    super((Object) _bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.customInput = customInput;
  }
}
