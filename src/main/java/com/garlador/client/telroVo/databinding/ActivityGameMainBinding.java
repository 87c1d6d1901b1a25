/*
 * Holds typed references to the views of the game main screen layout plus the bound
 * GameMainViewModel, so activity code can reach each view without looking it up. Every view field
 * is final and is set once by the constructor from the arguments a concrete subclass passes in;
 * only mViewModel changes after construction. The 2 handed to the superclass reserves two local
 * observable slots that a subclass can register objects in for change tracking.
 */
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

public abstract class ActivityGameMainBinding extends ViewDataBinding {
  public final StrokeTextView actionButton1;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout teamActionLayout;

  public final ConstraintLayout startLayout;

  public final AppCompatTextView statusText;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView iconTop;

  public final AppCompatImageView iconMiddle;

  public final AppCompatImageView inviteButton;

  public final AppCompatImageView iconSettings;

  public final AppCompatImageView iconShare;

  public final RecyclerView teamList;

  public final StrokeTextView joinButton;

  public final AppCompatTextView scoreText;

  public final StrokeTextView timeText;

  public final AppCompatTextView userCodeText;

  public final AppCompatTextView myTeamNameText;

  public final AppCompatTextView levelText;

  public final AppCompatTextView rankText;

  public final View divider;

  /**
   * The seven slot fields are typed only as View, so whatever view class the layout uses there
   * fits; callers that need more than View methods must cast.
   */
  public final View slot1;

  public final View slot2;

  public final View slot3;

  public final View slot4;

  public final View slot5;

  public final View slot6;

  public final View slot7;

  /**
   * Binding object of a nested layout rather than a single view; the views of that block are
   * reached through it and not through fields of this class.
   */
  public final ViewObtaRioTeamBinding teamFirstBinding;

  /**
   * Not final, because the variable setter of a subclass replaces it when a new model is bound; it
   * stays null until then.
   */
  public GameMainViewModel mViewModel;

  public ActivityGameMainBinding(DataBindingComponent component, View view,
      StrokeTextView actionButton1, ConstraintLayout topPanel, ConstraintLayout teamActionLayout,
      ConstraintLayout startLayout, AppCompatTextView statusText, ShapeableImageView avatarImage,
      AppCompatImageView iconTop, AppCompatImageView iconMiddle, AppCompatImageView inviteButton,
      AppCompatImageView iconSettings, AppCompatImageView iconShare, RecyclerView teamList,
      StrokeTextView joinButton, AppCompatTextView scoreText, StrokeTextView timeText,
      AppCompatTextView userCodeText, AppCompatTextView myTeamNameText, AppCompatTextView levelText,
      AppCompatTextView rankText, View divider, View slot1, View slot2, View slot3, View slot4,
      View slot5, View slot6, View slot7, ViewObtaRioTeamBinding teamFirstBinding) {
    // The third argument is the count of local observable slots, so a subclass may only register
    // objects under slot indexes below 2.
    super((Object) component, view, 2);
    this.actionButton1 = actionButton1;
    this.topPanel = topPanel;
    this.teamActionLayout = teamActionLayout;
    this.startLayout = startLayout;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.iconTop = iconTop;
    this.iconMiddle = iconMiddle;
    this.inviteButton = inviteButton;
    this.iconSettings = iconSettings;
    this.iconShare = iconShare;
    this.teamList = teamList;
    this.joinButton = joinButton;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.userCodeText = userCodeText;
    this.myTeamNameText = myTeamNameText;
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
    this.teamFirstBinding = teamFirstBinding;
  }
}
