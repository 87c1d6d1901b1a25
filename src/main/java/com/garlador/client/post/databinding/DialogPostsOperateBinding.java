/*
 * Abstract binding for the operate dialog. It holds the image button, action button and action
 * label views, plus the PostCommentsViewModel field that the subclass's setVariable fills.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostCommentsViewModel;

public abstract class DialogPostsOperateBinding extends ViewDataBinding {

    public final  AppCompatImageButton imageButton;
    public final AppCompatTextView actionButton;
    public final  AppCompatTextView actionLabel;

    public PostCommentsViewModel viewModel;

    public DialogPostsOperateBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageButton imageButton, AppCompatTextView actionButton, AppCompatTextView actionLabel) {
        // The 1 is the number of observed local fields, matching local id 0 (the view model) in
        // the subclass.
        super((Object) _bindingComponent, _root, 1);
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
    }
}
