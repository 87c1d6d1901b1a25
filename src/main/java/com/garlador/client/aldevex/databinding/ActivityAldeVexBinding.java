/*
 * Holds the AldeVex screen's views as public final fields set once by the constructor, plus a view
 * model field that can be reassigned. The constructor passes the component and root view to
 * ViewDataBinding with one local observable slot, then copies the arguments one by one.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garlador.client.aldevex.AldeVexViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the AldeVex screen binding: the sitter card, rating row, list and state views, the
 * toolbar found by id, and the view model last set through setVariable.
 */
public abstract class ActivityAldeVexBinding extends ViewDataBinding {

  /**
   * The only field that is not final; it stays null until something assigns it.
   */
  public AldeVexViewModel mViewModel;
  public final ConstraintLayout cardLayout;
  public final ConstraintLayout stateLayout;
  public final ShapeableImageView avatarImage;
  public final RatingBar ratingBar;
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  public final AppCompatTextView ratingText;
  public final AppCompatTextView submitButton;
  public final AppCompatTextView sitterLevelText;
  public final AppCompatTextView sitterNameText;
  public final AppCompatTextView statusBarId;
  public final AppCompatTextView syncLayout;
  // The scrolling content and the bottom bar; the insets listener pads them.
  public final View scrollContent;
  public final View bottomLayout;
  public final MaterialCardView scanCardView;
  public final FloatingActionButton fab;

  /**
   * Many parameters share a type (AppCompatTextView, View, ConstraintLayout), and the compiler
   * cannot tell same-typed ones apart, so callers must keep this order or views end up under the
   * wrong names.
   */
  public ActivityAldeVexBinding(DataBindingComponent component, View view,
      ConstraintLayout cardLayout, ConstraintLayout stateLayout, ShapeableImageView avatarImage,
      RatingBar ratingBar, RecyclerView recyclerView, Toolbar toolbar,
      AppCompatTextView ratingText, AppCompatTextView submitButton,
      AppCompatTextView sitterLevelText, AppCompatTextView sitterNameText,
      AppCompatTextView statusBarId, AppCompatTextView syncLayout, View scrollContent,
      View bottomLayout, MaterialCardView scanCardView, FloatingActionButton fab) {
    // The cast selects the Object-taking ViewDataBinding constructor; 1 is the count of local
    // observable fields.
    super((Object) component, view, 1);
    // Plain copies with no checks, so a null argument leaves its field null.
    this.cardLayout = cardLayout;
    this.stateLayout = stateLayout;
    this.avatarImage = avatarImage;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.ratingText = ratingText;
    this.submitButton = submitButton;
    this.sitterLevelText = sitterLevelText;
    this.sitterNameText = sitterNameText;
    this.statusBarId = statusBarId;
    this.syncLayout = syncLayout;
    this.scrollContent = scrollContent;
    this.bottomLayout = bottomLayout;
    this.scanCardView = scanCardView;
    this.fab = fab;
  }
}
