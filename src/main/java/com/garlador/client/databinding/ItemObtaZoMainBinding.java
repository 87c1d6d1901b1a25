/*
 * Declares the item slot and two views, avatarView and clickTarget, for a family member row;
 * ItemObtaZoMainBindingImpl fills the remaining views and binds them all.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaZo.FamilyMemberItemModel;

public abstract class ItemObtaZoMainBinding extends ViewDataBinding {

  // variables
  public FamilyMemberItemModel item;

  public final ShapeableImageView avatarView;

  public final View clickTarget;

  public ItemObtaZoMainBinding(View _root, View clickTarget, DataBindingComponent _bindingComponent,
      ShapeableImageView avatarView) {
    // Reserves one local field slot for observing item; this constructor takes the root before the
    // binding component.
    super((Object) _bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.clickTarget = clickTarget;
  }
}
