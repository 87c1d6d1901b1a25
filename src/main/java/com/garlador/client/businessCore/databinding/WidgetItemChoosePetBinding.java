/*
 * Base binding for a selectable pet row that keeps the indicator, image and name views handed in
 * by the implementation, plus the ChoosePetItemModel set as variable item. One local observable
 * field slot is passed to ViewDataBinding for that item.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetItemChoosePetBinding extends ViewDataBinding {
    public final View indicator;
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final android.widget.TextView nameView;
    public com.garlador.client.ui.pet.ChoosePetItemModel item;
    public WidgetItemChoosePetBinding(DataBindingComponent _bindingComponent, View _root
        , View indicator
        , com.google.android.material.imageview.ShapeableImageView image
        , android.widget.TextView nameView
        ) {
        super((Object) _bindingComponent, _root, 1);
        this.indicator = indicator;
        this.image = image;
        this.nameView = nameView;
    }
}
