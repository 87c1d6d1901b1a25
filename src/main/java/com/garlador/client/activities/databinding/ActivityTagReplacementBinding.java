/*
 * Abstract base for the tag replacement screen binding, holding the TagReplacementViewModel and
 * the tag list layout that a generated subclass supplies.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.activity.replacement.TagReplacementViewModel;

public abstract class ActivityTagReplacementBinding extends ViewDataBinding {

  public TagReplacementViewModel viewModel;
  public final LinearLayoutCompat tagLayout;

  public ActivityTagReplacementBinding(DataBindingComponent component, View view, LinearLayoutCompat tagLayout) {
    // The 1 reserves one observable slot for the view model.
    super((Object) component, view, 1);
    this.tagLayout = tagLayout;
  }
}
