/*
 * Base binding for an upload list row; it exposes the thumbnail, delete button and label views and
 * holds the bound UploadItemModel.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.UploadItemModel;

public abstract class ItemDocUploadBinding extends ViewDataBinding {
  public final ShapeableImageView thumbnail;

  public final AppCompatImageView deleteButton;

  public final AppCompatTextView label;

  /**
   * Set by setVariable in ItemDocUploadBindingImpl and read there on each executeBindings.
   */
  public UploadItemModel mItem;

  public ItemDocUploadBinding(DataBindingComponent component, View view, ShapeableImageView thumbnail,
      AppCompatImageView deleteButton, AppCompatTextView label) {
    // The 1 is the number of observed local fields, which matches the single item registered at
    // slot 0.
    super((Object) component, view, 1);
    this.thumbnail = thumbnail;
    this.deleteButton = deleteButton;
    this.label = label;
  }
}
