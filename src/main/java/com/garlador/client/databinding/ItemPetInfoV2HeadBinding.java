/*
 * Base binding for a header row that holds one title text view and the bound header model for a
 * subclass to fill.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.PetInfoV2HeadModel;

public abstract class ItemPetInfoV2HeadBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public PetInfoV2HeadModel mModel;

  public ItemPetInfoV2HeadBinding(DataBindingComponent component, View view,
      AppCompatTextView titleView) {
    // One observed-field slot is reserved for the model.
    super((Object) component, view, 1);
    this.titleView = titleView;
  }
}
