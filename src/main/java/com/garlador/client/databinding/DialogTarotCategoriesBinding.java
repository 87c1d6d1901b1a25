/*
 * Abstract binding for the tarot categories dialog. It keeps the toolbar and the
 * TarotCategoriesViewModel field mViewModel, which the subclass sets and then reads to attach the
 * list adapter.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.tarot.popup.TarotCategoriesViewModel;

public abstract class DialogTarotCategoriesBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public TarotCategoriesViewModel mViewModel;

  public DialogTarotCategoriesBinding(DataBindingComponent bindingComponent, View root,
      Toolbar toolbar) {
    super((Object) bindingComponent, root, 1);
    this.toolbar = toolbar;
  }
}
