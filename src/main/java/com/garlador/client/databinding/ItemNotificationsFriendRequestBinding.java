/*
 * Holds the seven views of a friend-request row (accept and reject buttons, a HeadView avatar and
 * four text views) plus the item they show. The implementing subclass fills the fields from the
 * inflated layout and binds the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notifications.NotificationsItemView;
import com.garlador.client.widget.HeadView;

public abstract class ItemNotificationsFriendRequestBinding extends ViewDataBinding {
  public final AppCompatTextView acceptButton;

  public final AppCompatTextView rejectButton;

  public final HeadView avatarView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView contentText;

  /**
   * Set by the subclass's setVariable and read on every bind pass.
   */
  public NotificationsItemView mItem;

  public ItemNotificationsFriendRequestBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView acceptButton, AppCompatTextView rejectButton,
      HeadView avatarView, AppCompatTextView nameText, AppCompatTextView messageText,
      AppCompatTextView subtitleText, AppCompatTextView contentText) {
    // The last argument reserves one observed-object slot, which the subclass uses to watch the
    // item for property changes.
    super((Object) _bindingComponent, _root, 1);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }
}
