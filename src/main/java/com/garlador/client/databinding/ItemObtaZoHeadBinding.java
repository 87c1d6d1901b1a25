/*
 * Declares the model slot for the families-list header row; ItemObtaZoHeadBindingImpl binds its
 * single text view from it.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaZo.FamiliesListItemModel;

public abstract class ItemObtaZoHeadBinding extends ViewDataBinding {
  // variables
  public FamiliesListItemModel model;

  public ItemObtaZoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
