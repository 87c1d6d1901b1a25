/*
 * Keeps the event screen's views as public final fields, filled once by the constructor from
 * arguments a concrete subclass passes in, plus a view model field that can change later. The
 * constructor hands the component and root view to ViewDataBinding with one local observable slot,
 * then copies each argument to the field of the same name. Nothing else runs here, so any work on
 * these views happens in the subclass or the screen.
 */
package com.garlador.client.activities.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the walking event screen binding: the event, progress and ranking views, the two
 * lists, and the view model last set through setVariable. The toolbar, scroll view, action button
 * and countdown text are found by id and handled by the screen.
 */
public abstract class ActivityTelroVoEventBinding extends ViewDataBinding {

  /**
   * The only field that is not final, so it is the only one that can change after construction; it
   * starts out null.
   */
  public TelroVoEventViewModel mVm;
  public final ConstraintLayout layoutRankInfo;
  public final ConstraintLayout layoutMyProgress;
  public final ConstraintLayout layoutCountdown;
  public final FrameLayout layoutParticipantAvatars;
  public final ShapeableImageView ivFirstRankAvatar;
  public final AppCompatImageView ivEventImage;
  public final ProgressBar progressWalk;
  public final AppCompatTextView tvMyRank;
  /**
   * Both lists are RecyclerViews, so only the constructor's argument order keeps the event info
   * list and the ranking list apart.
   */
  public final RecyclerView recyclerEventInfo;
  public final RecyclerView recyclerRanking;
  public final NestedScrollView contentView;
  public final Toolbar topBar;
  public final AppCompatTextView tvRankingAction;
  public final AppCompatTextView tvEventAction;
  public final AppCompatTextView tvEventStatus;
  public final AppCompatTextView tvTargetTitle;
  public final AppCompatTextView tvFirstRankValue;
  public final AppCompatTextView tvJoin;
  public final AppCompatTextView tvTargetTip;
  public final AppCompatTextView tvFirstRankName;
  public final AppCompatTextView tvProgressSummary;
  public final AppCompatTextView tvMyProgressTitle;
  public final AppCompatTextView tvTargetTitleSecondary;
  public final AppCompatTextView tvEventDateRange;
  public final AppCompatTextView btnAction;
  public final AppCompatTextView countdownText;
  public final AppCompatTextView tvEventName;
  public final AppCompatTextView tvRankHeader;
  public final AppCompatTextView tvRemaining;

  /**
   * Most parameters are AppCompatTextView, so a call that swaps two of them still compiles and
   * only shows up as text in the wrong view; callers must pass the arguments in exactly this
   * order.
   */
  public ActivityTelroVoEventBinding(DataBindingComponent component, View view,
      ConstraintLayout layoutRankInfo, ConstraintLayout layoutMyProgress,
      ConstraintLayout layoutCountdown, FrameLayout layoutParticipantAvatars,
      ShapeableImageView ivFirstRankAvatar, AppCompatImageView ivEventImage,
      ProgressBar progressWalk, AppCompatTextView tvMyRank, RecyclerView recyclerEventInfo,
      RecyclerView recyclerRanking, NestedScrollView contentView, Toolbar topBar,
      AppCompatTextView tvRankingAction, AppCompatTextView tvEventAction,
      AppCompatTextView tvEventStatus, AppCompatTextView tvTargetTitle,
      AppCompatTextView tvFirstRankValue, AppCompatTextView tvJoin, AppCompatTextView tvTargetTip,
      AppCompatTextView tvFirstRankName, AppCompatTextView tvProgressSummary,
      AppCompatTextView tvMyProgressTitle, AppCompatTextView tvTargetTitleSecondary,
      AppCompatTextView tvEventDateRange, AppCompatTextView btnAction,
      AppCompatTextView countdownText, AppCompatTextView tvEventName,
      AppCompatTextView tvRankHeader, AppCompatTextView tvRemaining) {
    // The cast selects ViewDataBinding's Object-taking constructor, and the 1 sets the number of
    // local observable fields to one.
    super((Object) component, view, 1);
    // Each argument goes to the field of the same name, one to one and with no null checks, so a
    // field is null exactly when the caller passed null.
    this.layoutRankInfo = layoutRankInfo;
    this.layoutMyProgress = layoutMyProgress;
    this.layoutCountdown = layoutCountdown;
    this.layoutParticipantAvatars = layoutParticipantAvatars;
    this.ivFirstRankAvatar = ivFirstRankAvatar;
    this.ivEventImage = ivEventImage;
    this.progressWalk = progressWalk;
    this.tvMyRank = tvMyRank;
    this.recyclerEventInfo = recyclerEventInfo;
    this.recyclerRanking = recyclerRanking;
    this.contentView = contentView;
    this.topBar = topBar;
    this.tvRankingAction = tvRankingAction;
    this.tvEventAction = tvEventAction;
    this.tvEventStatus = tvEventStatus;
    this.tvTargetTitle = tvTargetTitle;
    this.tvFirstRankValue = tvFirstRankValue;
    this.tvJoin = tvJoin;
    this.tvTargetTip = tvTargetTip;
    this.tvFirstRankName = tvFirstRankName;
    this.tvProgressSummary = tvProgressSummary;
    this.tvMyProgressTitle = tvMyProgressTitle;
    this.tvTargetTitleSecondary = tvTargetTitleSecondary;
    this.tvEventDateRange = tvEventDateRange;
    this.btnAction = btnAction;
    this.countdownText = countdownText;
    this.tvEventName = tvEventName;
    this.tvRankHeader = tvRankHeader;
    this.tvRemaining = tvRemaining;
  }
}
