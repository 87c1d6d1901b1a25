/*
 * Declares the item slot for the families-list content row; ItemObtaZoContentBindingImpl supplies
 * the views and binds them from item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaZo.FamiliesListItemModel;

public abstract class ItemObtaZoContentBinding extends ViewDataBinding {
  // variables
  public FamiliesListItemModel item;

  public ItemObtaZoContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
