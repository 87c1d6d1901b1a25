/*
 * Abstract holder for a favourites list row: two text views and the MyFavoritesListItemModel they
 * show. ItemMyFavoritesListBindingImpl passes the views in and fills the first with the formatted
 * favourite time and the second with the title.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.favorites.MyFavoritesListItemModel;

public abstract class ItemMyFavoritesListBinding extends ViewDataBinding {

  public final AppCompatTextView firstTextView;
  public final AppCompatTextView secondTextView;

  public MyFavoritesListItemModel model;

  public ItemMyFavoritesListBinding(DataBindingComponent bindingComponent, View root_,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super((Object) bindingComponent, root_, 1);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

}
