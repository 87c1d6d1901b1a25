/*
 * Holds the image view reference and the MomentsItemModel slot for a moments content item, which
 * ItemMomentsContentBindingImpl fills.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.moments.MomentsItemModel;

public abstract class ItemMomentsContentBinding extends ViewDataBinding {

  public final ShapeableImageView image;

  public MomentsItemModel model;

  public ItemMomentsContentBinding(DataBindingComponent bindingComponent, View root_,
      ShapeableImageView image) {
    // The count of 1 reserves one observable slot, which the subclass uses for the model at index
    // 0.
    super((Object) bindingComponent, root_, 1);
    this.image = image;
  }

}
