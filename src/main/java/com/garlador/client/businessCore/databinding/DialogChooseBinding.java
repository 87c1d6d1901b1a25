/*
 * Base binding for a choice dialog, holding final references to its close and confirm buttons,
 * container, list, title and subtitle, plus the bound AbstractPaging3ViewModel. The constructor
 * takes the views from the caller and stores each one once, with no later reassignment.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.core.AbstractPaging3ViewModel;

public abstract class DialogChooseBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final MaterialButton confirmButton;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Stays null until the implementation's setVariable binds a view model.
   */
  public AbstractPaging3ViewModel mViewModel;

  public DialogChooseBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton closeButton, MaterialButton confirmButton, ConstraintLayout container,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // One observable slot is reserved, and the implementation uses it for the view model.
    super((Object) bindingComponent, root, 1);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
