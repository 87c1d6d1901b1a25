/*
 * Holds typed references to the pet info screen views and its WalkRankPetInfoViewModel for
 * activity code and a subclass to use; every view field is set once in the constructor, and only
 * mViewModel changes afterwards.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.WalkRankPetInfoViewModel;

/**
 * Abstract binding for the walk rank pet info screen. rankMonth and rankToday are two instances of
 * the same included layout binding.
 */
public abstract class ActivityWalkRankPetInfoBinding extends ViewDataBinding {
  public final ShapeableImageView petAvatar;

  public final ViewWalkRankInfoBinding rankMonth;

  public final ViewWalkRankInfoBinding rankToday;

  public final AppCompatTextView title;

  public final AppCompatTextView value;

  public final View divider;

  /**
   * Null until a model is bound; not final, so binding a new model replaces it.
   */
  public WalkRankPetInfoViewModel mViewModel;

  public ActivityWalkRankPetInfoBinding(DataBindingComponent component, View view,
      ShapeableImageView petAvatar, ViewWalkRankInfoBinding rankMonth,
      ViewWalkRankInfoBinding rankToday, AppCompatTextView title, AppCompatTextView value,
      View divider) {
    // Reserves three local observable slots that a subclass can register objects in for change
    // tracking.
    super((Object) component, view, 3);
    this.petAvatar = petAvatar;
    this.rankMonth = rankMonth;
    this.rankToday = rankToday;
    this.title = title;
    this.value = value;
    this.divider = divider;
  }
}
