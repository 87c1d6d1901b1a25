/*
 * Declares the views and the variable holder for the notes list layout: an included empty-state
 * binding, a RecyclerView, and the NotesListFragmentViewModel that FragmentNodesListBindingImpl
 * sets and observes.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.notes.NotesListFragmentViewModel;

public abstract class FragmentNodesListBinding extends ViewDataBinding {
  public final ViewEmptyBinding emptyBinding;

  public NotesListFragmentViewModel mViewModel;

  public final RecyclerView recyclerView;

  public FragmentNodesListBinding(DataBindingComponent _bindingComponent, View _root, ViewEmptyBinding emptyBinding,
      RecyclerView recyclerView) {
    // Two local observable slots are used: the Impl puts the empty-state binding in slot 0 and the
    // view model in slot 1.
    super((Object) _bindingComponent, _root, 2);
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
  }
}
