/*
 * Declares the binding for one multi-select form item, holding a MultiSelectItemModel that
 * subclasses observe. The constructor passes the observable field count straight to the base
 * class.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.form.MultiSelectItemModel;

/**
 * 表单多选项视图。
 */
public abstract class WidgetFormCheckBoxBinding extends ViewDataBinding {

  public MultiSelectItemModel model;

  public WidgetFormCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
