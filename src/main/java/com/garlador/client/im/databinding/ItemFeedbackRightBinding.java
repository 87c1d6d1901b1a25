package com.garlador.client.im.databinding;

import app.id.ListItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a text message shown on the right. The root layout is exposed because its
 * background tint is bound.
 */
public abstract class ItemFeedbackRightBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView contentView;
    public final AppCompatTextView nameView;


    public ListItem listItem;

    public ItemFeedbackRightBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView contentView, AppCompatTextView nameView) {
        // 0 observed objects: only setVariable schedules a rebind.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentView = contentView;
        this.nameView = nameView;
    }
}
