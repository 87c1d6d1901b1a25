/*
 * Holds three text views of a notification list row (avatarView, titleText and timeText) plus the
 * item they show. An implementing subclass fills the fields and binds the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.notifications.NotificationsItemView;

public abstract class ItemNotificationsListBinding extends ViewDataBinding {
  public final AppCompatTextView avatarView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView timeText;

  public NotificationsItemView mItem;

  public ItemNotificationsListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView avatarView, AppCompatTextView titleText, AppCompatTextView timeText) {
    // Reserves one observed-object slot for the item.
    super((Object) _bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.timeText = timeText;
  }
}
