/*
 * Declares what the favorites list layout exposes: an included empty-state binding, the root
 * layout and the current MyFavoritesListViewModel. The Impl subclass fills these fields and does
 * the binding work.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

public abstract class ActivityMyFavoritesListBinding extends ViewDataBinding {
  public MyFavoritesListViewModel mViewModel;

  public final ViewEmptyBinding emptyBinding;

  public final ConstraintLayout rootLayout;

  public ActivityMyFavoritesListBinding(DataBindingComponent _bindingComponent, View _root,
      ViewEmptyBinding emptyBinding, ConstraintLayout rootLayout) {
    // The 2 reserves two observable slots, which the subclass uses as local field 0 for the empty
    // include and 1 for the view model.
    super((Object) _bindingComponent, _root, 2);
    this.emptyBinding = emptyBinding;
    this.rootLayout = rootLayout;
  }
}
