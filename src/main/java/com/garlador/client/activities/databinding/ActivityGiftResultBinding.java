/*
 * Abstract data binding base for the gift result screen: it holds the laid-out views as final
 * fields and a GiftResultViewModel in vm, and leaves the binding passes to a subclass.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.lottery.GiftResultViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class ActivityGiftResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton useButton;

  @NonNull
  public final ConstraintLayout giftTypeLayout;

  @NonNull
  public final AppCompatImageView giftImageView;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView iEndIcon;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView couponCodeView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final View addressSectionView;

  @NonNull
  public final LWebview webView;

  // The header and the body, each offset by the top inset on its own.
  @NonNull
  public final View headerLayout;

  @NonNull
  public final View bodyLayout;

  /**
   * Not set by this constructor and not final, so it is null until it is assigned.
   */
  public GiftResultViewModel vm;

  public ActivityGiftResultBinding(DataBindingComponent component, View view,
      MaterialButton useButton, ConstraintLayout giftTypeLayout, AppCompatImageView giftImageView,
      AppCompatImageView footerIcon, Toolbar toolbar, AppCompatTextView iEndIcon,
      AppCompatTextView addressView, AppCompatTextView couponCodeView, AppCompatTextView nameView,
      AppCompatTextView phoneView, View addressSectionView, LWebview webView,
      View headerLayout, View bodyLayout) {
    // The third argument is the number of observable local fields the binding tracks, here one;
    // the cast to Object selects the base constructor that takes the binding component as an
    // Object.
    super((Object) component, view, 1);
    // The views are stored exactly as passed; nothing here checks them against their @NonNull
    // annotations.
    this.useButton = useButton;
    this.giftTypeLayout = giftTypeLayout;
    this.giftImageView = giftImageView;
    this.footerIcon = footerIcon;
    this.toolbar = toolbar;
    this.iEndIcon = iEndIcon;
    this.addressView = addressView;
    this.couponCodeView = couponCodeView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.addressSectionView = addressSectionView;
    this.webView = webView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
  }
}
