/*
 * Abstract binding for a premium dialog that keeps only a content view. It passes 0 to the base
 * class because it observes no model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogXxxPremiumBinding extends ViewDataBinding {
  public final View contentView;

  public DialogXxxPremiumBinding(DataBindingComponent bindingComponent, View root,
      View contentView) {
    super((Object) bindingComponent, root, 0);
    this.contentView = contentView;
  }
}
