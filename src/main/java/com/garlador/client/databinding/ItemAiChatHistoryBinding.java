/*
 * Abstract binding for an AI chat history item: it holds the bound AiChatHistoryItemView and
 * passes the observable slot count to the data binding base class.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;

public abstract class ItemAiChatHistoryBinding extends ViewDataBinding {
  public AiChatHistoryItemView mHistoryItemView;

  public ItemAiChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
