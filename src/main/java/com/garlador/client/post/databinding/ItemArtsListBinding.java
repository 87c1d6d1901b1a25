/*
 * Abstract binding for an arts list row. It holds two image views, a checked text view, a text
 * view and an ArtsItemModel variable.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.art.ArtsItemModel;

public abstract class ItemArtsListBinding extends ViewDataBinding {

    public ArtsItemModel mItem;
    public final ShapeableImageView imageView;
    public final ShapeableImageView secondaryImageView;
    public final AppCompatCheckedTextView checkedTextView;
    public final AppCompatTextView textView;

    public ItemArtsListBinding(DataBindingComponent bindingComponent, View root
        , ShapeableImageView imageView, ShapeableImageView secondaryImageView, AppCompatCheckedTextView checkedTextView, AppCompatTextView textView) {
        // Declares one observable local field, the item, which ItemArtsListBindingImpl registers
        // under id 0.
        super((Object) bindingComponent, root, 1);
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.checkedTextView = checkedTextView;
        this.textView = textView;
    }
}
