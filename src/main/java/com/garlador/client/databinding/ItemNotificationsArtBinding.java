/*
 * Abstract holder for a notifications row: an image, title, content and time text views, and the
 * NotificationsItemView model they show. The constructor stores each view a subclass hands in, and
 * one observable slot is reserved for the model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.notifications.NotificationsItemView;

public abstract class ItemNotificationsArtBinding extends ViewDataBinding {

  public final ShapeableImageView image;
  public final AppCompatTextView titleView;
  public final AppCompatTextView contentView;
  public final AppCompatTextView timeView;

  public NotificationsItemView model;

  public ItemNotificationsArtBinding(DataBindingComponent bindingComponent, View root_,
      ShapeableImageView image, AppCompatTextView titleView, AppCompatTextView contentView,
      AppCompatTextView timeView) {
    super((Object) bindingComponent, root_, 1);
    this.image = image;
    this.titleView = titleView;
    this.contentView = contentView;
    this.timeView = timeView;
  }

}
