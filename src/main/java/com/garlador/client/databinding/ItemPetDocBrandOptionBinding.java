/*
 * Base binding for a brand option row, holding a checkable text view and the bound brand model;
 * the subclass adds the row root, a count text, click handling and the checked state.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.data.LifeBrandItemModel;

public abstract class ItemPetDocBrandOptionBinding extends ViewDataBinding {
  public final AppCompatCheckedTextView checkedView;

  public LifeBrandItemModel mModel;

  public ItemPetDocBrandOptionBinding(DataBindingComponent component, View view,
      AppCompatCheckedTextView checkedView) {
    // One observed-field slot is reserved for the model.
    super((Object) component, view, 1);
    this.checkedView = checkedView;
  }
}
