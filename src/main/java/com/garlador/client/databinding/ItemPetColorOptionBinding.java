/*
 * Base binding for one selectable color option, holding an icon image, a checkable text view and
 * the bound option model; the subclass sets the icon, label, checked state and click handling.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.popup.PetColorItemView;

public abstract class ItemPetColorOptionBinding extends ViewDataBinding {
  public final AppCompatCheckedTextView checkedView;

  public final AppCompatImageView imageView;

  public PetColorItemView mModel;

  public ItemPetColorOptionBinding(DataBindingComponent component, View view,
      AppCompatImageView imageView, AppCompatCheckedTextView checkedView) {
    // One observed-field slot is reserved for the model.
    super((Object) component, view, 1);
    this.imageView = imageView;
    this.checkedView = checkedView;
  }
}
