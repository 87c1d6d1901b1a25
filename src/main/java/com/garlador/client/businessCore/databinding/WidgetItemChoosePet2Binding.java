/*
 * Base binding for a pet row that holds the image and name views passed in, plus the
 * ChoosePetItemModel set as variable item. The superclass is created with one local observable
 * field slot, which is used for that item.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetItemChoosePet2Binding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final android.widget.TextView nameView;
    public com.garlador.client.ui.pet.ChoosePetItemModel item;
    public WidgetItemChoosePet2Binding(DataBindingComponent _bindingComponent, View _root
        , com.google.android.material.imageview.ShapeableImageView image
        , android.widget.TextView nameView
        ) {
        super((Object) _bindingComponent, _root, 1);
        this.image = image;
        this.nameView = nameView;
    }
}
