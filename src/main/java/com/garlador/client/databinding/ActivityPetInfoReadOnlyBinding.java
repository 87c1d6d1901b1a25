/*
 * Stores the read-only pet info screen's avatar, content container and toolbar for a binding
 * subclass, plus a view model field that starts null.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.pet.AddPetStepViewModel;

public abstract class ActivityPetInfoReadOnlyBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final LinearLayoutCompat contentLayout;

  public final Toolbar toolbar;

  public AddPetStepViewModel viewModel;

  public ActivityPetInfoReadOnlyBinding(DataBindingComponent component, View view,
      ShapeableImageView avatarImage, LinearLayoutCompat contentLayout, Toolbar toolbar) {
    // Reserves a single local observer slot in ViewDataBinding for a subclass's change tracking.
    super((Object) component, view, 1);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }
}
