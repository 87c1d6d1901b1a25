/*
 * Abstract base for an image preview binding that keeps only the bound MomentsItemModel and passes
 * the observed-slot count to ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.moments.MomentsItemModel;

public abstract class ItemImagesPreviewBinding extends ViewDataBinding {
  public MomentsItemModel mItem;

  public ItemImagesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
