/*
 * Declares the typed view references for the article screen, including an LWebview for the article
 * body and an included empty-state binding, plus a slot for the bound ArticleViewModel.
 * ActivityArticleBindingImpl maps the inflated views into these fields and performs the binding.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.trivia.ArticleViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is the binding of the included empty-state layout rather than a view; its visibility
   * follows the view model's empty flag.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final LinearLayoutCompat toolbarContainer;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LWebview webView;

  /**
   * Replaced through setVariable; binding null clears every view that the model drives.
   */
  public ArticleViewModel viewModel;

  public ActivityArticleBinding(DataBindingComponent component, View view,
      AppCompatImageView backButton, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ViewEmptyBinding emptyView, LinearLayoutCompat toolbarContainer,
      ShapeableImageView coverImage, Toolbar toolbar, AppCompatTextView titleText, View topDivider,
      View bottomDivider, LWebview webView) {
    // Two observed local slots: the implementation maps slot 0 to the view model and slot 1 to
    // emptyView, the reverse of the art detail binding.
    super((Object) component, view, 2);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.toolbarContainer = toolbarContainer;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.webView = webView;
  }
}
