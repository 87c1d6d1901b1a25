/*
 * Abstract binding for an option row, holding its checked text view and the bound OptionItemModel
 * that the implementation subclass reads when it binds.
 */
package com.garlador.client.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.core.OptionItemModel;

public abstract class ItemOptionBinding extends ViewDataBinding {
  public final AppCompatCheckedTextView checkedText;

  public OptionItemModel mItem;

  public ItemOptionBinding(DataBindingComponent bindingComponent, View root,
      AppCompatCheckedTextView checkedText) {
    // The 1 reserves one observable slot, which the subclass fills with the item.
    super((Object) bindingComponent, root, 1);
    this.checkedText = checkedText;
  }
}
