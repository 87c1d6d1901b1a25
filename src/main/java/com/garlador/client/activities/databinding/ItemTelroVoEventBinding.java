/*
 * Holds the view references of one ranked entry row (avatar, rank icon, progress bar and three
 * texts) along with the model bound to them; the generated subclass reads mModel and writes these
 * views. The constructor passes 1 as the local field count, so ViewDataBinding reserves one
 * observable slot, which the subclass fills with the model at index 0.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlador.client.activity.telroVo.TelroVoEventItemModel;

public abstract class ItemTelroVoEventBinding extends ViewDataBinding {
  /**
   * Written by setVariable in the subclass, which also registers it for change callbacks.
   */
  public TelroVoEventItemModel mModel;

  public final ShapeableImageView avatarView;

  public final AppCompatImageView rankIcon;

  public final LinearProgressIndicator progressBar;

  public final AppCompatTextView distanceText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView rankText;

  public ItemTelroVoEventBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatarView, AppCompatImageView rankIcon,
      LinearProgressIndicator progressBar, AppCompatTextView distanceText,
      AppCompatTextView nameText, AppCompatTextView rankText) {
    super((Object) _bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.rankIcon = rankIcon;
    this.progressBar = progressBar;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.rankText = rankText;
  }
}
