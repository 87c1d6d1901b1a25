/*
 * Declares the binding for an image option in a single-choice form. It holds the observed
 * SelectImageOptionModel and the label text view, with one observable local field passed to the
 * base class.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.form.SelectImageOptionModel;

public abstract class WidgetFormImageRadionButtonBinding extends ViewDataBinding {

  public SelectImageOptionModel model;

  public WidgetFormImageRadionButtonBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView label) {
    super((Object) _bindingComponent, _root, 1);
    this.label = label;
  }

  public final AppCompatTextView label;
}
