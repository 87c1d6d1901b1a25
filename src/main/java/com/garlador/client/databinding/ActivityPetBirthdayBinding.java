package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.PetBirthdayItemModel;

/**
 * Base type for the pet-birthday layout binding. mItemModel holds the bound item model.
 */
public abstract class ActivityPetBirthdayBinding extends ViewDataBinding {
  public final ShapeableImageView avatar;

  public final AppCompatTextView ageView;

  public final AppCompatTextView birthdayText;

  public final AppCompatTextView daysView;

  public PetBirthdayItemModel mItemModel;

  public final AppCompatTextView milestoneView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView subtitleText;

  public final Toolbar toolbar;

  public ActivityPetBirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatar, Toolbar toolbar, AppCompatTextView nameText,
      AppCompatTextView subtitleText, AppCompatTextView birthdayText, AppCompatTextView milestoneView,
      AppCompatTextView daysView, AppCompatTextView ageView) {
    // One observable slot is reserved. The view parameters are ordered differently from the
    // fields, so match arguments by name.
    super((Object) _bindingComponent, _root, 1);
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.birthdayText = birthdayText;
    this.milestoneView = milestoneView;
    this.daysView = daysView;
    this.ageView = ageView;
  }
}
