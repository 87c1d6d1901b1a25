/*
 * Holds the goods subscription screen's views for its generated subclass and for the screen code
 * that reads the public fields. Every view arrives through the constructor and none is looked up
 * here. So the caller's order of arguments alone decides which view each field holds. The view
 * model field is the only value that can change after construction.
 */
package com.garlador.client.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.alrilin.pageindicatorview.PageIndicatorView;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the poop bags subscribe screen binding: the goods pager and texts, the order and
 * offer views, the two action buttons, the bars found by id, and the view model last set through
 * setVariable.
 */
public abstract class ActivityPoopBagsSubscribeBinding extends ViewDataBinding {

  /**
   * Public and not final: it is null until assigned, so code that reads it before then must handle
   * null.
   */
  public PoopBagsSubscribeViewModel viewModel;
  public final AppBarLayout appBar;
  public final MaterialButton actionButton;
  public final ConstraintLayout bottomBar;
  public final MaterialButton secondActionButton;
  public final ConstraintLayout topLayout;
  public final ConstraintLayout orderLayout;
  public final PageIndicatorView pageIndicator;
  public final AppCompatImageView goodsImage;
  public final LinearLayoutCompat introduceLayout;
  public final Toolbar toolbar;
  public final AppCompatTextView goodsPropsText;
  public final AppCompatTextView goodsNameText;
  public final AppCompatTextView tipText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView webLinkText;
  public final AppCompatTextView orderStatusText;
  public final AppCompatTextView defaultWebLinkText;
  public final View statusBarView;
  public final ViewPager2 topImagePager;
  public final ConstraintLayout layoutPrice;

  /**
   * Seven of the views are AppCompatTextView, four are ConstraintLayout and two are
   * MaterialButton, so the caller must pass them in exactly this order. A swap within one type
   * still compiles but binds the wrong view.
   */
  public ActivityPoopBagsSubscribeBinding(DataBindingComponent component, View view,
      AppBarLayout appBar, MaterialButton actionButton, ConstraintLayout bottomBar,
      MaterialButton secondActionButton, ConstraintLayout topLayout, ConstraintLayout orderLayout,
      PageIndicatorView pageIndicator, AppCompatImageView goodsImage,
      LinearLayoutCompat introduceLayout, Toolbar toolbar, AppCompatTextView goodsPropsText,
      AppCompatTextView goodsNameText, AppCompatTextView tipText, AppCompatTextView priceText,
      AppCompatTextView webLinkText, AppCompatTextView orderStatusText,
      AppCompatTextView defaultWebLinkText, View statusBarView, ViewPager2 topImagePager,
      ConstraintLayout layoutPrice) {
    // The third argument is the count of local observable slots. With one, only slot 0 can be
    // registered, so observing a second value needs this count raised.
    super((Object) component, view, 1);
    // Each field is stored as passed, without a null check, so a null argument stays null in its
    // field.
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.secondActionButton = secondActionButton;
    this.topLayout = topLayout;
    this.orderLayout = orderLayout;
    this.pageIndicator = pageIndicator;
    this.goodsImage = goodsImage;
    this.introduceLayout = introduceLayout;
    this.toolbar = toolbar;
    this.goodsPropsText = goodsPropsText;
    this.goodsNameText = goodsNameText;
    this.tipText = tipText;
    this.priceText = priceText;
    this.webLinkText = webLinkText;
    this.orderStatusText = orderStatusText;
    this.defaultWebLinkText = defaultWebLinkText;
    this.statusBarView = statusBarView;
    this.topImagePager = topImagePager;
    this.layoutPrice = layoutPrice;
  }
}
