package com.garlador.client.im.databinding;

import app.id.ListItem;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a text message shown on the left: content, name and the bound ListItem.
 */
public abstract class ItemFeedbackLeftBinding extends ViewDataBinding {

    public final TextView contentView;
    public final TextView nameView;


    public ListItem listItem;

    public ItemFeedbackLeftBinding(DataBindingComponent bindingComponent, View root, TextView contentView, TextView nameView) {
        // 0 observed objects: only setVariable schedules a rebind.
        super((Object) bindingComponent, root, 0);
        this.contentView = contentView;
        this.nameView = nameView;
    }
}
