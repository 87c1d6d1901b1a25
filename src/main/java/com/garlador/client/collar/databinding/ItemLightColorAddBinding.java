package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.ui.ColorItemModel;

/**
 * Abstract binding class for the "add color" list item.
 */
@SuppressWarnings("unchecked")
public abstract class ItemLightColorAddBinding extends ViewDataBinding {

    /**
     * View.
     */
    public final View backgroundView;

    /**
     * Constructor for ItemLightColorAddBinding.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param backgroundView The View for the background.
     */
    public ItemLightColorAddBinding(DataBindingComponent bindingComponent, View root, View backgroundView) {
        // The 1 reserves one observed local field, slot 0, which the implementation uses for the
        // bound item.
        super((Object)bindingComponent, root, 1);
        this.backgroundView = backgroundView;
    }

    /**
     * The item model bound to this layout.
     */
    public ColorItemModel item;
}
