/*
 * Abstract binding type for a list item that shows a PostsItemModel. It holds the model variable
 * and six views, and a subclass supplies the views through this constructor.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostsItemModel;

public abstract class ItemPostsRetailerListBinding extends ViewDataBinding {
    /**
     * Bound item model, null until assigned.
     */
    public PostsItemModel model;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView countText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;

    public ItemPostsRetailerListBinding(DataBindingComponent component, View view, ShapeableImageView avatarImage,
            AppCompatImageView badgeImage, AppCompatTextView countText, AppCompatTextView descriptionText,
            AppCompatTextView nameText, AppCompatTextView priceText) {
        // The last argument is ViewDataBinding's local field count, giving one slot for observable
        // registrations.
        super((Object) component, view, 1);
        // Each view is stored exactly as passed in, with no null check.
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
