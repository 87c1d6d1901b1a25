/*
 * Abstract base binding for a liked-user row. It keeps the five views passed in, plus a public
 * item field that the implementing class reads in executeBindings.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostLikedItemModel;
import com.garlador.client.widget.HeadView;

public abstract class ItemPostsLikeBinding extends ViewDataBinding {

    public PostLikedItemModel item;
    public final HeadView avatar;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView thumbnail;
    public final TextView likeButton;
    public final TextView descriptionText;

    public ItemPostsLikeBinding(final DataBindingComponent bindingComponent, final View rootView, final HeadView avatar, final AppCompatImageView badgeImage, final AppCompatImageView thumbnail, final TextView likeButton, final TextView descriptionText) {
        // The last argument tells ViewDataBinding to track one observable, the item, which the
        // subclass registers in local field slot 0.
        super((Object) bindingComponent, rootView, 1);
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.thumbnail = thumbnail;
        this.likeButton = likeButton;
        this.descriptionText = descriptionText;
    }

}
