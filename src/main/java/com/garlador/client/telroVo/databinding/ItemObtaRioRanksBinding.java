/*
 * Declares the base of the rank row binding: the bound ObtaRioRank in mRank and six views handed
 * in by the subclass constructor, with one local observable field passed to ViewDataBinding.
 * setRank is abstract, so the subclass decides how the rank is stored, observed and marked dirty.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.data.ObtaRioRank;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class ItemObtaRioRanksBinding extends ViewDataBinding {
  public ObtaRioRank mRank;

  public final ShapeableImageView avatar;

  public final ConstraintLayout infoLayout;

  public final AppCompatTextView nameText;

  public final StrokeTextView rankText;

  public final View rankBadge;

  public final View progressView;

  public ItemObtaRioRanksBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatar,
      ConstraintLayout infoLayout,
      AppCompatTextView nameText,
      StrokeTextView rankText, View rankBadge,
      View progressView) {
    super((Object) _bindingComponent, _root, 1);
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.rankText = rankText;
    this.rankBadge = rankBadge;
    this.progressView = progressView;
  }

  /**
   * In the implementation, setVariable calls this for variable id 0, and it registers the rank for
   * field change callbacks before storing it and requesting a rebind.
   */
  public abstract void setRank(ObtaRioRank rank);
}
