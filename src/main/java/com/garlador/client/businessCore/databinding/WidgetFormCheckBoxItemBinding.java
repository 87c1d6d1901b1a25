/*
 * Declares the binding for one multi-select option, with the observed MultiSelectOptionModel and
 * the icon and label views a subclass writes into. The base class always receives one observable
 * local field, which the implementation uses for the model.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.form.MultiSelectOptionModel;

/**
 * 表单多选选项视图。
 */
public abstract class WidgetFormCheckBoxItemBinding extends ViewDataBinding {

  public MultiSelectOptionModel model;

  public WidgetFormCheckBoxItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView label) {
    super((Object) _bindingComponent, _root, 1);
    this.icon = icon;
    this.label = label;
  }

  public final AppCompatImageView icon;

  public final AppCompatTextView label;
}
