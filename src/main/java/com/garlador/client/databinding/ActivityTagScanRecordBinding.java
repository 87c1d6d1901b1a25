/*
 * Abstract binding for the tag scan record screen. It exposes each bound view, including two
 * nested bindings, as a final field, and keeps the current TagScanRecordViewModel in mViewModel. A
 * concrete subclass locates the views, passes them to the constructor and fills in mViewModel
 * through its variable setter. This class only stores the references and never updates a view
 * itself.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.device.tag.TagScanRecordViewModel;

public abstract class ActivityTagScanRecordBinding extends ViewDataBinding {
  /**
   * Nested binding for the empty-state layout; the subclass pushes values into it and runs it
   * after its own views.
   */
  public final ViewEmptyBinding emptyBinding;

  public final FrameLayout container;

  /**
   * Nested binding for a single record row, invalidated and executed together with this screen.
   */
  public final ItemTagScanRecordBinding recordBinding;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView typeIcon;

  public final RecyclerView recordList;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView timeText;

  public final TextView tagNameText;

  public final TextView breedText;

  public final View divider;

  /**
   * Not final: it stays null until a view model is supplied, so every reader must handle null.
   */
  public TagScanRecordViewModel mViewModel;

  public ActivityTagScanRecordBinding(DataBindingComponent _bindingComponent, View _root,
      ViewEmptyBinding emptyBinding, FrameLayout container, ItemTagScanRecordBinding recordBinding,
      ShapeableImageView avatarImage, AppCompatImageView typeIcon, RecyclerView recordList,
      Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView timeText, TextView tagNameText, TextView breedText, View divider) {
    // The count 3 tells ViewDataBinding how many observable local fields to track; the subclass's
    // onFieldChange routes ids 0, 1 and 2 to the record binding, the empty binding and the view
    // model.
    super((Object) _bindingComponent, _root, 3);
    this.emptyBinding = emptyBinding;
    this.container = container;
    this.recordBinding = recordBinding;
    this.avatarImage = avatarImage;
    this.typeIcon = typeIcon;
    this.recordList = recordList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.tagNameText = tagNameText;
    this.breedText = breedText;
    this.divider = divider;
  }
}
