/*
 * Declares the views and the variable for the reminders list layout: an included empty-state
 * binding, a RecyclerView, and the RemindersListFragmentViewModel that
 * FragmentRemindersListBindingImpl observes.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.reminders.RemindersListFragmentViewModel;

public abstract class FragmentRemindersListBinding extends ViewDataBinding {
  public final ViewEmptyBinding emptyBinding;

  public RemindersListFragmentViewModel mViewModel;

  public final RecyclerView recyclerView;

  public FragmentRemindersListBinding(DataBindingComponent _bindingComponent, View _root,
      ViewEmptyBinding emptyBinding, RecyclerView recyclerView) {
    // Two local observable slots: 0 for the empty-state binding and 1 for the view model.
    super((Object) _bindingComponent, _root, 2);
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
  }
}
