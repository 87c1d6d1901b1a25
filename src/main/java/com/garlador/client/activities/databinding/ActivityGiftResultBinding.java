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

/**
 * Base for the gift result layout binding. It holds the bound views and the view model. A subclass
 * supplies the binding logic.
 */
public abstract class ActivityGiftResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final LWebview webView;

  /**
   * This is set by the subclass's setVariable. It stays null until a view model is bound.
   */
  public GiftResultViewModel viewModel;

  public ActivityGiftResultBinding(DataBindingComponent component, View view,
      MaterialButton actionButton, ConstraintLayout rootLayout, AppCompatImageView headerIcon,
      AppCompatImageView footerIcon, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView messageText, AppCompatTextView amountText, AppCompatTextView dateText,
      AppCompatTextView statusText, View divider, LWebview webView) {
    // The 1 is the number of local field ids a subclass may register for observation. Registering
    // any id outside 0 would go past that range.
    super((Object) component, view, 1);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.footerIcon = footerIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.divider = divider;
    this.webView = webView;
  }
}
