/*
 * Declares the item variable and the image and text view of a pet row, for
 * ItemPetInRateViewBindingImpl to bind.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.aldevex.AldeVexItemView;

public abstract class ItemPetInRateViewBinding extends ViewDataBinding {

    public AldeVexItemView item;
    public final ShapeableImageView imageView;
    public final AppCompatTextView textView;

    public ItemPetInRateViewBinding(DataBindingComponent _bindingComponent, View _root,
                                    ShapeableImageView imageView,
                                    AppCompatTextView textView) {
        // Reserves one local observable slot, the one the item is registered at.
        super((Object) _bindingComponent, _root, 1);
        this.imageView = imageView;
        this.textView = textView;
    }

}
