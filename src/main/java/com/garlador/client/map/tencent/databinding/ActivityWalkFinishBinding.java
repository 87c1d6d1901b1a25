package com.garlador.client.map.tencent.databinding;

import android.view.View;
import com.garlador.client.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.widget.GuideView;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the walk finish screen binding: the walk summary texts, the pet avatars, the event
 * image and list, and the view model last set through setVariable. The buttons, panels, guide,
 * overlay toggle and header views are found by id and handled by the screen.
 */
public abstract class ActivityWalkFinishBinding extends ViewDataBinding {

  public WalkFinishViewModel viewModel;
  public final MaterialButton actionButton;
  public final MaterialButton guideDismiss;
  public final ConstraintLayout bottomPanel;
  public final ConstraintLayout shareContent;
  public final FrameLayout petAvatarContainer;
  public final GuideView guideView;
  public final AppCompatImageView overlayToggle;
  public final AppCompatImageView eventImage;
  public final ProgressBar loadingBar;
  public final RecyclerView recyclerView;
  public final Toolbar headerBar;
  public final AppCompatTextView durationText;
  public final AppCompatTextView distanceText;
  public final AppCompatTextView endTimeText;
  public final AppCompatTextView eventTitleText;
  public final AppCompatTextView headerLeft;
  public final AppCompatTextView headerRight;
  public final AppCompatTextView timeRangeText;
  /** Tip of the first-visit guide, placed beside the overlay toggle while the guide shows. */
  public final AppCompatTextView guideTip;
  /** Holder of the map snapshot laid over the share content while the share image is drawn. */
  public final View shareContainer;
  /** The map snapshot inside shareContainer. */
  public final ImageView shareImage;

  public ActivityWalkFinishBinding(DataBindingComponent component, View view,
      MaterialButton actionButton, MaterialButton guideDismiss, ConstraintLayout bottomPanel,
      ConstraintLayout shareContent, FrameLayout petAvatarContainer, GuideView guideView,
      AppCompatImageView overlayToggle, AppCompatImageView eventImage, ProgressBar loadingBar,
      RecyclerView recyclerView, Toolbar headerBar, AppCompatTextView durationText,
      AppCompatTextView distanceText, AppCompatTextView endTimeText,
      AppCompatTextView eventTitleText, AppCompatTextView headerLeft,
      AppCompatTextView headerRight, AppCompatTextView timeRangeText, View shareContainer,
      ImageView shareImage) {
    super((Object) component, view, 2);
    this.actionButton = actionButton;
    this.guideDismiss = guideDismiss;
    this.bottomPanel = bottomPanel;
    this.shareContent = shareContent;
    this.petAvatarContainer = petAvatarContainer;
    this.guideView = guideView;
    this.overlayToggle = overlayToggle;
    this.eventImage = eventImage;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.headerBar = headerBar;
    this.durationText = durationText;
    this.distanceText = distanceText;
    this.endTimeText = endTimeText;
    this.eventTitleText = eventTitleText;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.timeRangeText = timeRangeText;
    this.guideTip = view.findViewById(R.id.guideTip);
    this.shareContainer = shareContainer;
    this.shareImage = shareImage;
  }
}
