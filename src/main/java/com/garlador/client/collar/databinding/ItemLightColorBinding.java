/*
 * Declares the abstract binding for a color item row. It exposes the row's background view and the
 * bound ColorItemModel, and reserves one observed-field slot in ViewDataBinding for that item.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.ui.ColorItemModel;

@SuppressWarnings("unchecked")
public abstract class ItemLightColorBinding extends ViewDataBinding {

    public ItemLightColorBinding(DataBindingComponent bindingComponent, View root, View backgroundView) {
        super((Object)bindingComponent, root, 1);
        this.backgroundView = backgroundView;
    }

    public final View backgroundView;
    public ColorItemModel item;
}
