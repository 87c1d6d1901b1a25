/*
 * Abstract base for the family-permission dialog binding that passes the binding component, the
 * root view and the observed-field count straight to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFamilyPermissionBinding extends ViewDataBinding {

  public DialogFamilyPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
