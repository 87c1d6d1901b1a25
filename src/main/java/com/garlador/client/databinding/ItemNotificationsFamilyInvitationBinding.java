/*
 * Holds the five text views of a family-invitation row and the item they show. The implementing
 * subclass fills these fields from the inflated layout and binds the item to them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notifications.NotificationsItemView;

public abstract class ItemNotificationsFamilyInvitationBinding extends ViewDataBinding {
  public final AppCompatTextView acceptButton;

  public final AppCompatTextView rejectButton;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView contentText;

  /**
   * Set by the subclass's setVariable and read on every bind pass.
   */
  public NotificationsItemView mItem;

  public ItemNotificationsFamilyInvitationBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView acceptButton, AppCompatTextView rejectButton,
      AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView contentText) {
    // The last argument reserves one observed-object slot, which the subclass uses for the item.
    super((Object) _bindingComponent, _root, 1);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }
}
