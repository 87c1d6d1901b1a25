/*
 * Abstract holder for the moments header's MomentsHeadModel; ItemMomentsHeadBindingImpl supplies
 * the view and writes the model's header text.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.moments.MomentsHeadModel;

public abstract class ItemMomentsHeadBinding extends ViewDataBinding {

  public MomentsHeadModel model;

  public ItemMomentsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
