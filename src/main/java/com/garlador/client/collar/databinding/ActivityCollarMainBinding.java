/*
 * Abstract data binding for the collar main screen. It keeps typed references to the toolbar, the
 * back and menu buttons, the avatar, the title, subtitle and status texts, the tab layout and the
 * view pager, plus the CollarMainViewModel being bound. The constructor only stores the views a
 * subclass hands in, so the subclass must locate them in the inflated layout. The 1 passed to
 * ViewDataBinding reserves one observed-field slot for tracking changes in the view model.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.collar.ui.CollarMainViewModel;

public abstract class ActivityCollarMainBinding extends ViewDataBinding {

  public final AppCompatImageView backButton;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView menuButton;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView statusText;

  public final ViewPager2 viewPager;

  public CollarMainViewModel viewModel;

  public ActivityCollarMainBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backButton, ShapeableImageView avatarImage,
      AppCompatImageView menuButton, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText,
      ViewPager2 viewPager) {
    super((Object) _bindingComponent, _root, 1);
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.menuButton = menuButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }
}
