/*
 * Binds the activity_main layout through AndroidX ViewBinding, with no observables or view model.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child by id and builds the
 * binding, or throws if an id is missing. The root must be a ConstraintLayout, since bind casts
 * it.
 */
package com.garlador.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlador.client.R;
import com.garlador.client.widget.BottomNavigationViewEx;

/**
 * View binding of layout/activity_main: one field per view with an id.
 */
public final class ActivityMainBinding implements ViewBinding {

  /**
   * The layout's root, returned by getRoot; it is the same object as rootLayout, because both are
   * cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animatedView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final BottomNavigationViewEx bottomNav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView animatedView,
      @NonNull AppCompatImageView avatarView, @NonNull AppCompatTextView badgeView,
      @NonNull BottomNavigationViewEx bottomNav, @NonNull FrameLayout container,
      @NonNull FrameLayout mainLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.bottomNav = bottomNav;
    this.container = container;
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. Without a parent, LayoutInflater ignores the
    // layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so the
    // returned binding's root is the inflated view itself. The parent is still passed so its
    // layout params apply, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write: it avoids
    // branches and local variables to keep the class small.
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id holding the
    // missing view's id for the error message below.
    missingId: {
      id = R.id.animated_view;
      AppCompatImageView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationViewEx bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so rootLayout needs no null check; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, animatedView, avatarView, badgeView,
          bottomNav, container, mainLayout, navHostFragment, rootLayout, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
