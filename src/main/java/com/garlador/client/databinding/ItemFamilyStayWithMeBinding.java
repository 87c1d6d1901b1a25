/*
 * Declares the typed view fields and the item slot that ItemFamilyStayWithMeBindingImpl fills from
 * its layout and sets from item on each rebind.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.StayWithMeItemModel;

public abstract class ItemFamilyStayWithMeBinding extends ViewDataBinding {

  // variables
  public StayWithMeItemModel item;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView detailView;

  public final AppCompatTextView tagView;

  public ItemFamilyStayWithMeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView detailView, AppCompatTextView tagView) {
    // The final argument reserves one local field slot, which the subclass uses to observe item.
    super((Object) _bindingComponent, _root, 1);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.tagView = tagView;
  }
}
