/*
 * Base binding for a family pet list row; it exposes the left icon, avatar, photo, action icon and
 * name views and holds the bound FamilyPetItemModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.FamilyPetItemModel;

public abstract class ItemFamilyPetListBinding extends ViewDataBinding {
  public final AppCompatImageView leftIcon;

  public final ShapeableImageView avatar;

  public final ShapeableImageView photo;

  public final AppCompatImageView actionIcon;

  public final AppCompatTextView nameText;

  /**
   * The row's model; it is null until a binding sets it.
   */
  public FamilyPetItemModel mItem;

  public ItemFamilyPetListBinding(DataBindingComponent component, View view, AppCompatImageView leftIcon,
      ShapeableImageView avatar, ShapeableImageView photo, AppCompatImageView actionIcon,
      AppCompatTextView nameText) {
    // Passes 1 as the count of observed local fields, which leaves room for the one item.
    super((Object) component, view, 1);
    this.leftIcon = leftIcon;
    this.avatar = avatar;
    this.photo = photo;
    this.actionIcon = actionIcon;
    this.nameText = nameText;
  }
}
