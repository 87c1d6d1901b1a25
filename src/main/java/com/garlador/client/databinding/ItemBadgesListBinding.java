/*
 * Base binding for a badge list row: it holds the bound BadgesItemView and the icon and label
 * views, and its super call declares one observable local field, which the Impl uses for the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.badges.BadgesItemView;

public abstract class ItemBadgesListBinding extends ViewDataBinding {
  public BadgesItemView mBadgesItem;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public ItemBadgesListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView label) {
    super((Object) _bindingComponent, _root, 1);
    this.icon = icon;
    this.label = label;
  }
}
