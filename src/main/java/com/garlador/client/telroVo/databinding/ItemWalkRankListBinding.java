/*
 * Base type for a WalkRank row binding: it holds the bound rank in mRank and six views supplied by
 * the implementing class's constructor. Unlike the ObtaRio rank base, it declares no setter for
 * the rank.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.data.WalkRank;

public abstract class ItemWalkRankListBinding extends ViewDataBinding {
  public WalkRank mRank;

  public final AppCompatImageView rankIcon;

  public final ShapeableImageView avatar;

  public final AppCompatTextView nameText;

  public final AppCompatTextView scoreText;

  public final AppCompatTextView rankText;

  public final View badge;

  public ItemWalkRankListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView rankIcon,
      ShapeableImageView avatar,
      AppCompatTextView nameText,
      AppCompatTextView scoreText,
      AppCompatTextView rankText, View badge) {
    // Passes a count of one local observable field to ViewDataBinding, with the concrete views
    // stored afterwards in constructor argument order.
    super((Object) _bindingComponent, _root, 1);
    this.rankIcon = rankIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.badge = badge;
  }
}
