/*
 * Base type for the ObtaZo operate dialog. It exposes the operate text view and an
 * OnViewClickListener slot named viewData, and declares no observed fields, so changes inside
 * viewData do not trigger rebinds.
 */
package com.garlador.client.databinding;

import obtazo.OnViewClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogObtaZoOperateBinding extends ViewDataBinding {

  public OnViewClickListener viewData;
  public final AppCompatTextView operateText;

  public DialogObtaZoOperateBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView operateText) {
    super((Object) _bindingComponent, _root, 0);
    this.operateText = operateText;
  }
}
