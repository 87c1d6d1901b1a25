package com.garlador.client.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlador.client.ui.meitu.data.ShareImageData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a photo of the AI photo share screen (item_ai_photo_item). It holds the bound row model
 * in mItem.
 */
public abstract class ItemCalleRixItemBinding extends ViewDataBinding {
  public final ShapeableImageView photoImage;
  public ShareImageData mItem;

  public ItemCalleRixItemBinding(DataBindingComponent _bindingComponent, View _root, ShapeableImageView photoImage) {
    // One observable local field, the item.
    super((Object) _bindingComponent, _root, 1);
    this.photoImage = photoImage;
  }
}
