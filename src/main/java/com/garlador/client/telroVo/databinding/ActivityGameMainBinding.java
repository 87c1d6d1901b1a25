package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

/**
 * Abstract binding for the walk game main screen. It holds one final reference per bound view,
 * plus the binding of an included team layout.
 */
public abstract class ActivityGameMainBinding extends ViewDataBinding {
  public final StrokeTextView titleText;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout middlePanel;

  public final ConstraintLayout bottomPanel;

  public final AppCompatTextView statusText;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView iconTop;

  public final AppCompatImageView iconMiddle;

  public final AppCompatImageView iconBottom;

  public final AppCompatImageView iconSettings;

  public final AppCompatImageView iconShare;

  public final RecyclerView teamList;

  public final StrokeTextView scoreText;

  public final AppCompatTextView timerText;

  public final StrokeTextView distanceText;

  public final AppCompatTextView stepText;

  public final AppCompatTextView petNameText;

  public final AppCompatTextView levelText;

  public final AppCompatTextView rankText;

  public final View divider;

  public final View slot1;

  public final View slot2;

  public final View slot3;

  public final View slot4;

  public final View slot5;

  public final View slot6;

  public final View slot7;

  /**
   * This is a nested binding for the included layout, not a View. Its views are reached through
   * it.
   */
  public final ViewObtaRioTeamBinding teamBinding;

  /**
   * Stays null until a subclass sets the view model variable. Binding code must tolerate null
   * here.
   */
  public GameMainViewModel mViewModel;

  public ActivityGameMainBinding(DataBindingComponent component, View view,
      StrokeTextView titleText, ConstraintLayout topPanel, ConstraintLayout middlePanel,
      ConstraintLayout bottomPanel, AppCompatTextView statusText, ShapeableImageView avatarImage,
      AppCompatImageView iconTop, AppCompatImageView iconMiddle, AppCompatImageView iconBottom,
      AppCompatImageView iconSettings, AppCompatImageView iconShare, RecyclerView teamList,
      StrokeTextView scoreText, AppCompatTextView timerText, StrokeTextView distanceText,
      AppCompatTextView stepText, AppCompatTextView petNameText, AppCompatTextView levelText,
      AppCompatTextView rankText, View divider, View slot1, View slot2, View slot3, View slot4,
      View slot5, View slot6, View slot7, ViewObtaRioTeamBinding teamBinding) {
    // The 2 is the count of observable slots this binding can watch. Any local field id a subclass
    // passes to updateRegistration must be below it.
    super((Object) component, view, 2);
    this.titleText = titleText;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.iconTop = iconTop;
    this.iconMiddle = iconMiddle;
    this.iconBottom = iconBottom;
    this.iconSettings = iconSettings;
    this.iconShare = iconShare;
    this.teamList = teamList;
    this.scoreText = scoreText;
    this.timerText = timerText;
    this.distanceText = distanceText;
    this.stepText = stepText;
    this.petNameText = petNameText;
    this.levelText = levelText;
    this.rankText = rankText;
    this.divider = divider;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
    this.slot4 = slot4;
    this.slot5 = slot5;
    this.slot6 = slot6;
    this.slot7 = slot7;
    this.teamBinding = teamBinding;
  }
}
