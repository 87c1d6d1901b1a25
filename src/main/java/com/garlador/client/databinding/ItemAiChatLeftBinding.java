/*
 * Abstract base for the assistant-answer row binding. It stores the row's text, image and progress
 * views that the implementation passes in, plus the bound item in mItem.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.aiChat.AiChatLeftItemView;

public abstract class ItemAiChatLeftBinding extends ViewDataBinding {
  public final AppCompatImageView copyButton;

  public final AppCompatImageView likeButton;

  public final ProgressBar loadingProgress;

  public final AppCompatTextView messageText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  /**
   * Assigned by the implementation's setVariable and read in its executeBindings.
   */
  public AiChatLeftItemView mItem;

  public ItemAiChatLeftBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView timeText, AppCompatImageView copyButton, AppCompatImageView likeButton,
      ProgressBar loadingProgress, AppCompatTextView messageText, AppCompatTextView nameText) {
    // The 1 is the number of observed local fields; the item is the only one, registered at index
    // 0.
    super((Object) _bindingComponent, _root, 1);
    this.timeText = timeText;
    this.copyButton = copyButton;
    this.likeButton = likeButton;
    this.loadingProgress = loadingProgress;
    this.messageText = messageText;
    this.nameText = nameText;
  }
}
