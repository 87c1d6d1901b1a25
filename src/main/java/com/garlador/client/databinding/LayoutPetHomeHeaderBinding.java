/*
 * Wraps the pet header layout. Its root is also its one named view, so getRoot and headerView
 * return the same ConstraintLayout.
 */
package com.garlador.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlador.client.R;

/**
 * View binding of layout/layout_pet_home_header, the pet header block that activity_pet_home
 * includes: its root is the header view itself.
 */
public final class LayoutPetHomeHeaderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerView;

  private LayoutPetHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPetHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout parameters unresolved until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_pet_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPetHomeHeaderBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout headerView = (ConstraintLayout) rootView;
    return new LayoutPetHomeHeaderBinding((ConstraintLayout) rootView, headerView);
  }
}
