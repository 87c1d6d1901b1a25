/*
 * Declares the abstract binding for an inventory list item layout: it exposes a public
 * GameInventoryItemModel field and passes the component, root view and local field count to
 * ViewDataBinding unchanged.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel;

public abstract class ItemGameInventoryListBinding extends ViewDataBinding {
  public GameInventoryItemModel model;

  public ItemGameInventoryListBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
