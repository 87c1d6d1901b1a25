/*
 * Base binding for a pet card that exposes an image view, a name view and the bound model; the
 * subclass loads the pet's picture and nickname into them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.device.card.PetCardItemModel;

public abstract class ItemPetCardBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView nameView;

  public PetCardItemModel mModel;

  public ItemPetCardBinding(DataBindingComponent component, View view,
      AppCompatImageView imageView, AppCompatTextView nameView) {
    // Reserves one observed-field slot, which the subclass uses for the model.
    super((Object) component, view, 1);
    this.imageView = imageView;
    this.nameView = nameView;
  }
}
