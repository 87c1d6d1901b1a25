/*
 * Abstract base for the image preview item binding, holding the ImageViewModel variable that the
 * subclass registers, stores and reads.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.albums.ImageViewModel;

public abstract class ItemImagePreviewBinding extends ViewDataBinding {
  public ImageViewModel mModel;

  public ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
