/*
 * Holds the views of the pet-birthday screen and the item model that a subclass binds from. The
 * constructor receives views that are already located and stores each one in a final field.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.PetBirthdayItemModel;

/**
 * Base type for the pet-birthday layout binding. mItem holds the bound item model.
 */
public abstract class ActivityPetBirthdayBinding extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final AppCompatTextView ageView;

  public final AppCompatTextView nextBirthdayView;

  public final AppCompatTextView actionView;

  public PetBirthdayItemModel mItem;

  public final AppCompatTextView milestoneView;

  public final AppCompatTextView nicknameView;

  public final AppCompatTextView warningView;

  public final Toolbar toolbar;

  public ActivityPetBirthdayBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatarView, Toolbar toolbar, AppCompatTextView nicknameView,
      AppCompatTextView warningView, AppCompatTextView nextBirthdayView, AppCompatTextView milestoneView,
      AppCompatTextView actionView, AppCompatTextView ageView) {
    // One observable slot is reserved for the subclass. The parameters come in a different order
    // from the field declarations, so callers must follow the parameter list.
    super((Object) _bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.toolbar = toolbar;
    this.nicknameView = nicknameView;
    this.warningView = warningView;
    this.nextBirthdayView = nextBirthdayView;
    this.milestoneView = milestoneView;
    this.actionView = actionView;
    this.ageView = ageView;
  }
}
