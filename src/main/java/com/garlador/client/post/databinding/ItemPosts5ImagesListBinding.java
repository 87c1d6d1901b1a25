/*
 * Holds typed references to the views of a post row with nine fixed image views, a nested image
 * list, a header view, a checked favorite view and text views for name, time, body, counts, tag,
 * title and detail, plus the PostsItemModel being shown. It differs from the eight-image row only
 * by the extra imageNine, which moves every later constructor parameter one place along. The
 * constructor only stores what it receives, and a concrete subclass reads the model into the
 * views.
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

public abstract class ItemPosts5ImagesListBinding extends ViewDataBinding {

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

  /**
   * Because this field sits between imageEight and imageList in the parameter list, each argument
   * after it is one place further along than in the eight-image row.
   */
  public final AppCompatImageView imageNine;

  public final RecyclerView imageList;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatCheckedTextView favoriteCheckBox;

  public final AppCompatTextView countText;

  public final AppCompatTextView likeCountText;

  public final AppCompatTextView shareCountText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView tagText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView detailText;

  /**
   * The bound post; the constructor leaves it null until a subclass sets it.
   */
  public PostsItemModel mItem;

  public ItemPosts5ImagesListBinding(DataBindingComponent component, View view,
      FrameLayout frameLayout, HeadView headView, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour,
      AppCompatImageView imageFive, AppCompatImageView imageSix, AppCompatImageView imageSeven,
      AppCompatImageView imageEight, AppCompatImageView imageNine, RecyclerView imageList,
      AppCompatTextView bodyText, AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatCheckedTextView favoriteCheckBox, AppCompatTextView countText,
      AppCompatTextView likeCountText, AppCompatTextView shareCountText,
      AppCompatTextView subtitleText, AppCompatTextView tagText, AppCompatTextView titleText,
      AppCompatTextView detailText) {
    // Reserves two observable slots, so a subclass registers the objects it watches under slot
    // index 0 or 1.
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
    this.imageNine = imageNine;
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
