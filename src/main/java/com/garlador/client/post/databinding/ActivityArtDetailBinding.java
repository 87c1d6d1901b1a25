/*
 * Declares the typed view references for the art detail screen and a slot for the bound
 * ArtDetailViewModel. ActivityArtDetailBindingImpl passes the views in through the constructor and
 * does all the binding work against these fields. Every view field is final and set once, while
 * viewModel changes whenever a model is bound.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.art.ArtDetailViewModel;

public abstract class ActivityArtDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the binding object of the included empty-state layout, not a plain view. The
   * implementation forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Receives both a checked state and a like-count text from the view model, and its clicks go to
   * the shared model click listener.
   */
  @NonNull
  public final AppCompatCheckedTextView likeToggle;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Not final because setVariable replaces it. A null value makes every computed binding fall back
   * to null, false or zero, which clears the views.
   */
  public ArtDetailViewModel viewModel;

  public ActivityArtDetailBinding(DataBindingComponent component, View view,
      ConstraintLayout rootLayout, ViewEmptyBinding emptyView, ShapeableImageView coverImage,
      ShapeableImageView avatarImage, AppCompatImageView headerImage,
      AppCompatImageView actionButton, RecyclerView commentList, RecyclerView pictureList,
      AppCompatTextView timeText, AppCompatTextView countText, AppCompatTextView subtitleText,
      AppCompatCheckedTextView likeToggle, AppCompatTextView titleText, View topDivider,
      View bottomDivider, ViewPager2 pager) {
    // The 2 is the number of observed local field slots; onFieldChange in the implementation maps
    // slot 0 to emptyView and slot 1 to the view model.
    super((Object) component, view, 2);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.headerImage = headerImage;
    this.actionButton = actionButton;
    this.commentList = commentList;
    this.pictureList = pictureList;
    this.timeText = timeText;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.likeToggle = likeToggle;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.pager = pager;
  }
}
