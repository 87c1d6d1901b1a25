/*
 * Abstract binding for the dialog about disabling battery optimization that holds its negative and
 * positive buttons. The 0 passed to the base constructor means it observes no fields.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class DialogDisableBleBatteryOptimizationBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.button.MaterialButton negativeButton;

  public final com.google.android.material.button.MaterialButton positiveButton;

  public DialogDisableBleBatteryOptimizationBinding(DataBindingComponent _bindingComponent,
      View _root, com.google.android.material.button.MaterialButton negativeButton,
      com.google.android.material.button.MaterialButton positiveButton) {
    super((Object) _bindingComponent, _root, 0);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }
}
