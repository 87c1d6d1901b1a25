/*
 * Holds typed references to the views of a comment row: a header view, an avatar, like and reply
 * icons, and text for name, time, content, like count, reply count and more, plus the
 * PostCommentItemModel being shown. The constructor only stores each view and reserves one
 * observable slot, and the model field stays null until a subclass sets it.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.widget.HeadView;

public abstract class ItemPostsCommentBinding extends ViewDataBinding {

  public final HeadView headView;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView replyIcon;

  public final TextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView contentText;

  /**
   * Typed as a plain TextView, like nameText, unlike the AppCompatTextView text fields.
   */
  public final TextView likeCountText;

  public final AppCompatTextView replyCountText;

  public final AppCompatTextView moreText;

  /**
   * The comment this row is bound to; it is left null by the constructor.
   */
  public PostCommentItemModel mItem;

  public ItemPostsCommentBinding(DataBindingComponent component, View view,
      HeadView headView, AppCompatImageView avatarImage, AppCompatImageView likeIcon,
      AppCompatImageView replyIcon, TextView nameText, AppCompatTextView timeText,
      AppCompatTextView contentText, TextView likeCountText, AppCompatTextView replyCountText,
      AppCompatTextView moreText) {
    super((Object) component, view, 1);
    this.headView = headView;
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.replyIcon = replyIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.moreText = moreText;
  }
}
