/*
 * Base binding for a titled content row: it holds a title text view, a content text view and the
 * bound model, which the subclass copies into the two views.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.PetInfoV2ItemModel;

public abstract class ItemPetInfoV2ContentBinding extends ViewDataBinding {
  public final AppCompatTextView contentView;

  public final AppCompatTextView titleView;

  public PetInfoV2ItemModel mModel;

  public ItemPetInfoV2ContentBinding(DataBindingComponent component, View view,
      AppCompatTextView contentView, AppCompatTextView titleView) {
    // Reserves one observed-field slot for the model.
    super((Object) component, view, 1);
    this.contentView = contentView;
    this.titleView = titleView;
  }
}
