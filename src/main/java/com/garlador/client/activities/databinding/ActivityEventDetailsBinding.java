/*
 * Declares the view references and the view-model slot for the event details screen, which
 * ActivityEventDetailsBindingImpl fills from its mapped view array and then drives. The
 * constructor only stores the views it is handed; all change tracking and value binding happen in
 * the subclass. The two ViewEmptyBinding fields are nested bindings for included layouts rather
 * than plain views, so they keep their own pending state and run their own bindings.
 */
package com.garlador.client.activities.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.EventDetailsViewModel;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;

public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for an included layout; the subclass shows it only while the view model's
   * scrollPosition is 0.
   */
  public final ViewEmptyBinding emptyView;

  /**
   * Second included empty layout, shown when the comments view model reports itself empty.
   */
  public final ViewEmptyBinding emptyViewAlt;

  public final FrameLayout tagContainer;

  public final AppCompatImageView shareButton;

  public final ShapeableImageView coverImage;

  public final RecyclerView recyclerView;

  public final AppCompatTextView commentCountText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView locationText;

  public final View topDivider;

  public final View bottomDivider;

  public final View middleDivider;

  public final View sideDivider;

  public final ViewPager2 bannerPager;

  /**
   * Assigned through setVariable in the subclass; executeBindings reads it once per pass, and a
   * null value leaves every view-model-derived text and adapter null.
   */
  public EventDetailsViewModel mViewModel;

  public ActivityEventDetailsBinding(DataBindingComponent component, View view,
      AppCompatImageView backButton, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, ViewEmptyBinding emptyView,
      ViewEmptyBinding emptyViewAlt, FrameLayout tagContainer, AppCompatImageView shareButton,
      ShapeableImageView coverImage, RecyclerView recyclerView,
      AppCompatTextView commentCountText, AppCompatTextView titleText, AppCompatTextView statusText,
      AppCompatTextView timeText, AppCompatTextView locationText, View topDivider,
      View bottomDivider, View middleDivider, View sideDivider, ViewPager2 bannerPager) {
    // The count 6 is the number of local observable slots; the subclass's onFieldChange handles
    // ids 0 to 5, two for the included empty views and four for the view model and objects reached
    // from it.
    super((Object) component, view, 6);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.emptyViewAlt = emptyViewAlt;
    this.tagContainer = tagContainer;
    this.shareButton = shareButton;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.commentCountText = commentCountText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.middleDivider = middleDivider;
    this.sideDivider = sideDivider;
    this.bannerPager = bannerPager;
  }
}
