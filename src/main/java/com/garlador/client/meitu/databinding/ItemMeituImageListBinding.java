/*
 * Base binding for a main image list item, holding the bound MeituMainItemModel and passing the
 * observed field count on to ViewDataBinding.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.MeituMainItemModel;

public abstract class ItemMeituImageListBinding extends ViewDataBinding {

  public MeituMainItemModel mainItem;

  public ItemMeituImageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
