/*
 * Base binding for a filter-and-choose dialog, holding final references to its back and apply
 * buttons, title, two panels, search input, nested empty-state binding, two lists and three text
 * views, plus the bound view model.
 */
package com.garlador.client.businessCore.databinding;

import app.ui.FilterView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogFilterChooseBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final AppCompatTextView titleText;

  public final MaterialButton applyButton;

  public final ConstraintLayout filterPanel;

  public final ConstraintLayout bottomPanel;

  public final TextInputEditText searchInput;

  /**
   * The empty state is its own ViewEmptyBinding rather than a plain view, so its views are reached
   * through this object.
   */
  public final ViewEmptyBinding emptyView;

  public final RecyclerView listView;

  public final RecyclerView tagList;

  public final AppCompatTextView resetText;

  public final AppCompatTextView countText;

  public final AppCompatTextView hintText;

  /**
   * Typed as the FilterView interface, so any implementer, StateViewModel among them, can be bound
   * here.
   */
  public FilterView mViewModel;

  public DialogFilterChooseBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageButton backButton, AppCompatTextView titleText, MaterialButton applyButton,
      ConstraintLayout filterPanel, ConstraintLayout bottomPanel, TextInputEditText searchInput,
      ViewEmptyBinding emptyView, RecyclerView listView, RecyclerView tagList,
      AppCompatTextView resetText, AppCompatTextView countText, AppCompatTextView hintText) {
    // Three observable slots are reserved with the base ViewDataBinding.
    super((Object) bindingComponent, root, 3);
    this.backButton = backButton;
    this.titleText = titleText;
    this.applyButton = applyButton;
    this.filterPanel = filterPanel;
    this.bottomPanel = bottomPanel;
    this.searchInput = searchInput;
    this.emptyView = emptyView;
    this.listView = listView;
    this.tagList = tagList;
    this.resetText = resetText;
    this.countText = countText;
    this.hintText = hintText;
  }
}
