/*
 * Declares the item variable and the image and four text views of a list row, for
 * ItemAldeVexListBindingImpl to fill and bind.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.aldevex.AldeVexItemView;

public abstract class ItemAldeVexListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVariable and read in its executeBindings; stays null until an
     * item is bound.
     */
    public AldeVexItemView item;
    public final ShapeableImageView imageView;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView orderText;
    public final AppCompatTextView statusText;

    public ItemAldeVexListBinding(DataBindingComponent _bindingComponent, View _root,
                                     ShapeableImageView imageView, AppCompatTextView dateText,
                                     AppCompatTextView nameText, AppCompatTextView orderText,
                                     AppCompatTextView statusText) {
        // The last argument reserves one local observable slot, the one the item is registered at.
        super((Object) _bindingComponent, _root, 1);
        this.imageView = imageView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.orderText = orderText;
        this.statusText = statusText;
    }

}
