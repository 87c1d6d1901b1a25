/*
 * Abstract base for the banner list item binding, keeping only the BasicBannerItemModel variable
 * that the subclass assigns in setVariable and reads in executeBindings.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.BasicBannerItemModel;

public abstract class ItemBannerListBinding extends ViewDataBinding {
  public BasicBannerItemModel mModel;

  public ItemBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
