/*
 * Base binding for a filter list item, holding the observed MeituFilterItemModel and the title
 * text view passed in by the subclass. The constructor declares one observed field to
 * ViewDataBinding.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.MeituFilterItemModel;

public abstract class ItemMeituFilterListBinding extends ViewDataBinding {

  public MeituFilterItemModel filterItem;

  public final AppCompatTextView titleText;

  public ItemMeituFilterListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText) {
    super((Object) _bindingComponent, _root, 1);
    this.titleText = titleText;
  }
}
