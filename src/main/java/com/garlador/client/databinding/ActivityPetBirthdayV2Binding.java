/*
 * Keeps the pet birthday layout's views as public final fields and a mutable view model reference.
 * The constructor only copies its arguments and reserves two local observable slots in
 * ViewDataBinding; it does no rendering itself.
 */
package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garlador.client.ui.family.PetBirthdayV2ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the pet birthday screen binding: the pet's avatar, name and milestone texts, the
 * comment list, the action button, and the view model last set through setVariable.
 */
public abstract class ActivityPetBirthdayV2Binding extends ViewDataBinding {

  /**
   * Not final and not touched by the constructor, so it is null until assigned.
   */
  public PetBirthdayV2ViewModel mViewModel;
  public final MaterialButton actionButton;
  public final ConstraintLayout contentLayout;
  public final ShapeableImageView avatarView;
  public final RecyclerView listView;
  public final Toolbar toolbar;
  /**
   * Seven AppCompatTextView fields in a row share one type, so the constructor's positional order,
   * from milestoneView through commentCountView, must match the caller's exactly. commentCountView
   * comes last, after wishView.
   */
  public final AppCompatTextView milestoneView;
  public final AppCompatTextView nameView;
  public final AppCompatTextView openTogetherView;
  public final AppCompatTextView relationView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView wishView;
  public final AppCompatTextView commentCountView;

  public ActivityPetBirthdayV2Binding(DataBindingComponent component, View view,
      MaterialButton actionButton, ConstraintLayout contentLayout, ShapeableImageView avatarView,
      RecyclerView listView, Toolbar toolbar, AppCompatTextView milestoneView,
      AppCompatTextView nameView, AppCompatTextView openTogetherView,
      AppCompatTextView relationView, AppCompatTextView titleView, AppCompatTextView wishView,
      AppCompatTextView commentCountView) {
    // Two local observable slots; subclass registrations must use index 0 or 1.
    super((Object) component, view, 2);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
    this.listView = listView;
    this.toolbar = toolbar;
    this.milestoneView = milestoneView;
    this.nameView = nameView;
    this.openTogetherView = openTogetherView;
    this.relationView = relationView;
    this.titleView = titleView;
    this.wishView = wishView;
    this.commentCountView = commentCountView;
  }
}
