/*
 * Abstract binding for the stay-with dialog. It keeps six views (the pet and user images, two
 * icons, a badge label and a count text) plus the StayWithMeViewModel field mVm. The subclass sets
 * mVm in setVariable and reads it when it fills the images, the label's visibility and the count
 * text.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.dialog.StayWithMeViewModel;

public abstract class DialogPetStayWithBinding extends ViewDataBinding {
  public final ShapeableImageView petImage;

  public final AppCompatImageView iconView;

  public final ShapeableImageView userImage;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView badgeLabel;

  public final AppCompatTextView countText;

  public StayWithMeViewModel mVm;

  public DialogPetStayWithBinding(DataBindingComponent bindingComponent, View root,
      ShapeableImageView petImage, AppCompatImageView iconView, ShapeableImageView userImage,
      AppCompatImageView statusIcon, AppCompatTextView badgeLabel, AppCompatTextView countText) {
    // One observable slot is reserved, and the subclass uses it for the view model.
    super((Object) bindingComponent, root, 1);
    this.petImage = petImage;
    this.iconView = iconView;
    this.userImage = userImage;
    this.statusIcon = statusIcon;
    this.badgeLabel = badgeLabel;
    this.countText = countText;
  }
}
