/*
 * Holds the three text views of a weight row and the item bound to them, as the abstract base that
 * ItemFamilyWeightBindingImpl fills from the inflated layout and updates.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.PetWeightItemModel;

public abstract class ItemFamilyWeightBinding extends ViewDataBinding {
  public final AppCompatTextView trendText;

  public final AppCompatTextView unitText;

  public final AppCompatTextView weightText;

  public PetWeightItemModel mItem;

  public ItemFamilyWeightBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView trendText, AppCompatTextView unitText, AppCompatTextView weightText) {
    // The count 1 reserves one observed slot, which the subclass uses at index 0 for mItem.
    super((Object) _bindingComponent, _root, 1);
    this.trendText = trendText;
    this.unitText = unitText;
    this.weightText = weightText;
  }
}
