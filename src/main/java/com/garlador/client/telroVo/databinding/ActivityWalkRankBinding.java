/*
 * Holds typed references to the walk rank screen views and its WalkRankViewModel;
 * ActivityWalkRankBindingImpl in this package fills the fields and supplies the binding logic. The
 * constructor stores each view once. The 4 passed to the superclass sizes the observable slots the
 * implementation uses: 0 for self rank, 1 for monthly rank, 2 for the view model and 3 for weekly
 * rank.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.walk.WalkRankViewModel;

public abstract class ActivityWalkRankBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView backButton;

  public final ShapeableImageView firstAvatar;

  public final ShapeableImageView secondAvatar;

  public final ShapeableImageView thirdAvatar;

  public final RecyclerView rankList;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  /**
   * What each text view shows is decided in executeBindings of the implementation, for example
   * secondNameText receives the self rank duration text.
   */
  public final AppCompatTextView firstNameText;

  public final AppCompatTextView firstValueText;

  public final AppCompatTextView secondNameText;

  public final AppCompatTextView secondValueText;

  public final AppCompatTextView thirdNameText;

  /**
   * Set through setVariable in the implementation, which also registers it for change events
   * before requesting a rebind; null until then.
   */
  public WalkRankViewModel mViewModel;

  public ActivityWalkRankBinding(DataBindingComponent component, View view,
      AppBarLayout appBar, AppCompatImageView backButton, ShapeableImageView firstAvatar,
      ShapeableImageView secondAvatar, ShapeableImageView thirdAvatar, RecyclerView rankList,
      TabLayout tabLayout, Toolbar toolbar, AppCompatTextView firstNameText,
      AppCompatTextView firstValueText, AppCompatTextView secondNameText,
      AppCompatTextView secondValueText, AppCompatTextView thirdNameText) {
    super((Object) component, view, 4);
    this.appBar = appBar;
    this.backButton = backButton;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.rankList = rankList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.firstNameText = firstNameText;
    this.firstValueText = firstValueText;
    this.secondNameText = secondNameText;
    this.secondValueText = secondValueText;
    this.thirdNameText = thirdNameText;
  }
}
