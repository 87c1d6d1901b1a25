/*
 * Holds the views of the tag message screen as public fields, together with the
 * TagMessageViewModel they show, for subclasses to bind.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.device.tag.TagMessageViewModel;

public abstract class ActivityTagMessageBinding extends ViewDataBinding {

    public final ViewEmptyBinding emptyView;
    public final ShapeableImageView icon;
    public final AppCompatEditText messageInput;
    public final RecyclerView messageList;
    public final ConstraintLayout root;
    public final View separator;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;
    public TagMessageViewModel mViewModel;

    public ActivityTagMessageBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, ViewEmptyBinding viewEmptyBinding, ShapeableImageView shapeableImageView, AppCompatEditText appCompatEditText, RecyclerView recyclerView, Toolbar toolbar2, AppCompatTextView appCompatTextView, View view2) {
        // The 2 requests two observer slots: the subclass uses slot 0 for emptyView changes and
        // slot 1 for the view model.
        super((Object) component, view, 2);
        this.root = constraintLayout;
        this.emptyView = viewEmptyBinding;
        this.icon = shapeableImageView;
        this.messageInput = appCompatEditText;
        this.messageList = recyclerView;
        this.toolbar = toolbar2;
        this.toolbarTitle = appCompatTextView;
        this.separator = view2;
    }
}
