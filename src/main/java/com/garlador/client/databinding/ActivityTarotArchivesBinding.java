/*
 * Abstract binding for the tarot archives screen that holds the list and toolbar views and the
 * current TarotArchivesViewModel; the concrete subclass maps the views and keeps them bound.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.tarot.TarotArchivesViewModel;

public abstract class ActivityTarotArchivesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public TarotArchivesViewModel mViewModel;

  public ActivityTarotArchivesBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar) {
    // One observable local field is tracked, the view model, which the subclass registers under id
    // 0.
    super((Object) _bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
