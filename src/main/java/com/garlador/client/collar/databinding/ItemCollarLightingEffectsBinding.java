package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.ui.LightingEffectsItemModel;

/**
 * Abstract binding class for a collar lighting effect list item.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCollarLightingEffectsBinding extends ViewDataBinding {

    /**
     * A TextView for displaying the title.
     */
    public final AppCompatTextView textView;

    /**
     * Constructor for ItemCollarLightingEffectsBinding.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param textView The TextView for the title.
     */
    public ItemCollarLightingEffectsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        // The 1 reserves a single observed local field, slot 0, which the implementation uses to
        // watch the bound item.
        super((Object)bindingComponent, root, 1);
        this.textView = textView;
    }

    /**
     * The item model bound to this layout.
     */
    public LightingEffectsItemModel item;
}
