package com.garlador.client.im.databinding;

import app.id.ListItem;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image message shown on the right: image, name and the bound ListItem.
 */
public abstract class ItemFeedbackImgRightBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView nameView;


    public ListItem listItem;

    public ItemFeedbackImgRightBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, TextView nameView) {
        // 0 observed objects: only setVariable schedules a rebind.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
