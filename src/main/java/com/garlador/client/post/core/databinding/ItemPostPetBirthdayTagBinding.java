/*
 * Abstract binding base for a pet birthday tag item. It holds the pet image view and the
 * PostPetTagModel being shown, and reserves one observed field slot by passing 1 to
 * ViewDataBinding.
 */
package com.garlador.client.post.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostPetTagModel;

public abstract class ItemPostPetBirthdayTagBinding extends ViewDataBinding {
  public final ShapeableImageView petImageView;

  public PostPetTagModel viewModel;

  public ItemPostPetBirthdayTagBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView petImageView) {
    super((Object) _bindingComponent, _root, 1);
    this.petImageView = petImageView;
  }
}
