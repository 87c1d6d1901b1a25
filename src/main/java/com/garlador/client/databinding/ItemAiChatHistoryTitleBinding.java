/*
 * Abstract base for the history section-title row binding; it holds the bound
 * AiChatHistoryItemView in mItem for the implementation to read.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

public abstract class ItemAiChatHistoryTitleBinding extends ViewDataBinding {
  public AiChatHistoryItemView mItem;

  public ItemAiChatHistoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
