/*
 * Abstract base for a badge list row binding that holds an icon, a name text, a level text and the
 * bound BadgesItemView; the count 1 passed to ViewDataBinding reserves one observed slot for that
 * item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.badges.BadgesItemView;

public abstract class ItemLevelBadgesListBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView levelText;

  public BadgesItemView mItem;

  public ItemLevelBadgesListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView nameText, AppCompatTextView levelText) {
    super((Object) _bindingComponent, _root, 1);
    this.iconView = iconView;
    this.nameText = nameText;
    this.levelText = levelText;
  }
}
