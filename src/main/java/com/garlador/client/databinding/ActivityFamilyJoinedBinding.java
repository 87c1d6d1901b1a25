/*
 * Declares the views and the view-model slot for the joined-family screen; the generated subclass
 * fills the recycler and the subtitle from a FamilyJoinedViewModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.obtaZo.FamilyJoinedViewModel;

public abstract class ActivityFamilyJoinedBinding extends ViewDataBinding {

  public FamilyJoinedViewModel viewModel;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final AppCompatTextView subtitleText;

  public ActivityFamilyJoinedBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView subtitleText) {
    // One observable slot is reserved, matching the single view model the subclass registers at
    // index 0.
    super((Object) _bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
  }
}
