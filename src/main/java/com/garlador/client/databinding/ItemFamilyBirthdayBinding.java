/*
 * Base binding for a pet birthday row; it exposes the icon, name, age, detail and status views and
 * holds the bound PetBirthdayItemModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.PetBirthdayItemModel;

public abstract class ItemFamilyBirthdayBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ageText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView statusText;

  /**
   * Set by setVariable in ItemFamilyBirthdayBindingImpl and read there on each executeBindings.
   */
  public PetBirthdayItemModel mItem;

  public ItemFamilyBirthdayBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
      AppCompatTextView nameText, AppCompatTextView ageText, AppCompatTextView detailText,
      AppCompatTextView statusText) {
    // The 1 is the number of observed local fields, which is the item at slot 0.
    super((Object) component, view, 1);
    this.iconView = iconView;
    this.nameText = nameText;
    this.ageText = ageText;
    this.detailText = detailText;
    this.statusText = statusText;
  }
}
