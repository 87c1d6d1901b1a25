/*
 * Abstract base for a guide page binding that holds an icon view, a title, a subtitle and the
 * bound GuidePageItemModel; ItemGuidePageBindingImpl puts the item's image and text resources into
 * these views.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.GuidePageViewModel;

public abstract class ItemGuidePageBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public GuidePageViewModel.GuidePageItemModel mItem;

  public ItemGuidePageBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // One observed slot is reserved, used at index 0 for the item.
    super((Object) _bindingComponent, _root, 1);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
