/*
 * Base type for the favorites operate dialog. It exposes the operate text view and a
 * MyFavoritesListViewModel slot, and declares one observed field for that view model, which the
 * implementation registers in setVariable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

public abstract class DialogFavoritesOperateBinding extends ViewDataBinding {

  public MyFavoritesListViewModel viewModel;
  public final AppCompatTextView operateText;

  public DialogFavoritesOperateBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView operateText) {
    super((Object) _bindingComponent, _root, 1);
    this.operateText = operateText;
  }
}
