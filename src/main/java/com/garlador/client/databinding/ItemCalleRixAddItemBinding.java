package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.meitu.data.ShareImageData;

/**
 * Base for the add-photo button of the AI photo share screen (item_ai_photo_add_item). It holds the
 * bound row model in mItem.
 */
public abstract class ItemCalleRixAddItemBinding extends ViewDataBinding {
  public ShareImageData mItem;

  public ItemCalleRixAddItemBinding(DataBindingComponent _bindingComponent, View _root) {
    // One observable local field, the item.
    super((Object) _bindingComponent, _root, 1);
  }
}
