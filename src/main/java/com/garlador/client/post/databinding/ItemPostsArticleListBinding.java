/*
 * Holds typed references to the views of an article row: a shaped avatar image, two image views, a
 * checked favorite view and text views for title, subtitle, counts and body, plus the
 * PostsItemModel it shows. The constructor only stores each view, and the model stays null until a
 * subclass sets it.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostsItemModel;

public abstract class ItemPostsArticleListBinding extends ViewDataBinding {

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView countText;

  /**
   * This is a checked text view, so it carries a checked state as well as text.
   */
  public final AppCompatCheckedTextView favoriteCheckBox;

  public final AppCompatTextView likeCountText;

  public final AppCompatTextView commentCountText;

  public final AppCompatTextView shareCountText;

  public final AppCompatTextView bodyText;

  public PostsItemModel mItem;

  public ItemPostsArticleListBinding(DataBindingComponent component, View view,
      ShapeableImageView avatarImage, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText,
      AppCompatCheckedTextView favoriteCheckBox, AppCompatTextView likeCountText,
      AppCompatTextView commentCountText, AppCompatTextView shareCountText,
      AppCompatTextView bodyText) {
    // One observable slot is reserved, and the item is watched through slot 0.
    super((Object) component, view, 1);
    this.avatarImage = avatarImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.favoriteCheckBox = favoriteCheckBox;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.bodyText = bodyText;
  }
}
