/*
 * Abstract base for the chat title row binding. It stores the titleLayout view that the
 * implementation passes in and the bound AiChatTitleView in mItem.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.aiChat.AiChatTitleView;

public abstract class ItemAiChatTitleBinding extends ViewDataBinding {
  public final LinearLayoutCompat titleLayout;

  public AiChatTitleView mItem;

  public ItemAiChatTitleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat titleLayout) {
    // The 1 is the number of observed local fields, the item being the only one.
    super((Object) _bindingComponent, _root, 1);
    this.titleLayout = titleLayout;
  }
}
