/*
 * Holds typed references to the views of a post row that has eight fixed image views, a nested
 * image list, a header view, a checked favorite view and several text views, together with the
 * PostsItemModel the row shows. The constructor only stores each view it is given. Reading the
 * model into those views is left to a concrete subclass, because ViewDataBinding's executeBindings
 * is abstract and is not implemented here.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

/**
 * A subclass must pass every view to the constructor, and because the fields are final the set of
 * views stays fixed for the binding's whole life.
 */
public abstract class ItemPosts4ImagesListBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final HeadView headView;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageFive;

  public final AppCompatImageView imageSix;

  public final AppCompatImageView imageSeven;

  public final AppCompatImageView imageEight;

  public final RecyclerView imageList;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  /**
   * This is a checked text view, so it keeps a checked state as well as its text, and a subclass
   * can set that state.
   */
  public final AppCompatCheckedTextView favoriteCheckBox;

  public final AppCompatTextView countText;

  public final AppCompatTextView likeCountText;

  public final AppCompatTextView shareCountText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView tagText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView detailText;

  /**
   * The post this row is bound to; the constructor does not set it, so it stays null until a
   * subclass assigns it.
   */
  public PostsItemModel mItem;

  public ItemPosts4ImagesListBinding(DataBindingComponent component, View view,
      FrameLayout frameLayout, HeadView headView, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
      AppCompatImageView imageFive, AppCompatImageView imageSix, AppCompatImageView imageSeven,
      AppCompatImageView imageEight, RecyclerView imageList, AppCompatTextView bodyText,
      AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatCheckedTextView favoriteCheckBox, AppCompatTextView countText,
      AppCompatTextView likeCountText, AppCompatTextView shareCountText,
      AppCompatTextView subtitleText, AppCompatTextView tagText, AppCompatTextView titleText,
      AppCompatTextView detailText) {
    // The third argument is how many observable objects the binding can watch at once, and two
    // slots are reserved here.
    super((Object) component, view, 2);
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageList = imageList;
    this.bodyText = bodyText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.favoriteCheckBox = favoriteCheckBox;
    this.countText = countText;
    this.likeCountText = likeCountText;
    this.shareCountText = shareCountText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.detailText = detailText;
  }
}
