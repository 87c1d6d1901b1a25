/*
 * Abstract binding for the pet memorial dialog. It holds the button, icon and pet image views,
 * plus the PetMemorialViewModel field mVm, which the subclass fills in setVariable and reads when
 * it binds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.dialog.PetMemorialViewModel;

public abstract class DialogPetMemorialBinding extends ViewDataBinding {
  public final MaterialButton memorialButton;

  public final AppCompatImageView iconView;

  public final ShapeableImageView petImage;

  public PetMemorialViewModel mVm;

  public DialogPetMemorialBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton memorialButton, AppCompatImageView iconView, ShapeableImageView petImage) {
    // The final argument 1 reserves one observable slot, which the subclass uses for the view
    // model at slot 0.
    super((Object) bindingComponent, root, 1);
    this.memorialButton = memorialButton;
    this.iconView = iconView;
    this.petImage = petImage;
  }
}
