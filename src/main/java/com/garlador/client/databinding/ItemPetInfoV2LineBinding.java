/*
 * Abstract binding for a divider line row that exposes lineView and reserves one observable slot
 * for a model through the last constructor argument.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPetInfoV2LineBinding extends ViewDataBinding {

    public final View lineView;

    public ItemPetInfoV2LineBinding(DataBindingComponent component, View view, View lineView) {
        super((Object) component, view, 1);

        this.lineView = lineView;
    }
}
