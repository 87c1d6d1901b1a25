/*
 * Base binding for an image preview layout: it keeps final references to the root layout, toolbar,
 * title text and view pager, plus the PreviewViewModel currently bound. The constructor reserves
 * one observable slot in the base ViewDataBinding, which the implementation uses for the view
 * model.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.widget.albums.PreviewViewModel;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  public final TextView pageTitle;

  public final ViewPager2 viewPager;

  public PreviewViewModel mViewModel;

  public ActivityImagePreviewBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, Toolbar toolbar, TextView pageTitle, ViewPager2 viewPager) {
    super((Object) bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
  }
}
