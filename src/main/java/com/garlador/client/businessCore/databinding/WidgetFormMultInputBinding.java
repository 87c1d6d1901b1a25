/*
 * Declares the binding for a multi-input form item, holding a MultiInputItemModel and passing the
 * component, root and observable field count straight to the base class.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.form.MultiInputItemModel;

public abstract class WidgetFormMultInputBinding extends ViewDataBinding {

  public MultiInputItemModel model;

  public WidgetFormMultInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
