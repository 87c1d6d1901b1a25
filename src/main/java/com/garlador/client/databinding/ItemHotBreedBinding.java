/*
 * Abstract base for a hot-breed item binding that keeps only the bound ChooseHotBreedItemModel and
 * passes the observed-slot count to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.ChooseHotBreedItemModel;

public abstract class ItemHotBreedBinding extends ViewDataBinding {
  public ChooseHotBreedItemModel mItem;

  public ItemHotBreedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
