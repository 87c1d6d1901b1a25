package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlador.client.ui.meitu.CalleRixShareItemView;

/**
 * Base for a share target of the AI photo share screen (item_ai_photo_share): its icon and name.
 * It holds the bound row model in mItem.
 */
public abstract class ItemCalleRixShareBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;
  public final AppCompatTextView titleText;
  public CalleRixShareItemView mItem;

  public ItemCalleRixShareBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconImage, AppCompatTextView titleText) {
    // One observable local field, the item.
    super((Object) _bindingComponent, _root, 1);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
