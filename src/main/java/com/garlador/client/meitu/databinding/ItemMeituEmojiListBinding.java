/*
 * Base binding for an emoji list item, holding the bound EmojiItemView and passing the observed
 * field count on to ViewDataBinding.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.EmojiItemView;

public abstract class ItemMeituEmojiListBinding extends ViewDataBinding {

  public EmojiItemView emojiItem;

  public ItemMeituEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
