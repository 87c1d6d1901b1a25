/*
 * Abstract binding for a right-side tag message row. It holds the avatar and action images, the
 * content and name text views, and the TagMessageItemModel item. The views are handed in by the
 * caller and stored as given, and the third superclass argument reserves one observable slot for
 * the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.device.tag.TagMessageItemModel;

public abstract class ItemTagMessageRightBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView actionImage;
    public final AppCompatTextView contentText;
    public final AppCompatTextView nameText;
    public TagMessageItemModel item;

    public ItemTagMessageRightBinding(
            DataBindingComponent bindingComponent,
            View rootView,
            ShapeableImageView avatar,
            AppCompatImageView action,
            AppCompatTextView content,
            AppCompatTextView name
    ) {
        super((Object) bindingComponent, rootView, 1);
        this.avatarImage = avatar;
        this.actionImage = action;
        this.contentText = content;
        this.nameText = name;
    }

}
