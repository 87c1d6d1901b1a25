/*
 * Abstract base for the user-message row binding; it holds the bound AiChatRightItemView in mItem
 * for the implementation.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.aiChat.AiChatRightItemView;

public abstract class ItemAiChatRightBinding extends ViewDataBinding {
  public AiChatRightItemView mItem;

  public ItemAiChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
