/*
 * Abstract base for the suggested-question row binding; it holds the bound AiChatQuestionView in
 * mItem for the implementation.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.aiChat.AiChatQuestionView;

public abstract class ItemAiChatQuestionBinding extends ViewDataBinding {
  public AiChatQuestionView mItem;

  public ItemAiChatQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
