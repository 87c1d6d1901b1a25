/*
 * Abstract binding base for a light-mode row that holds the checkedText view and the
 * LightModeItemModel variable mItem, which ItemLightModeBindingImpl binds.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLightModeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView checkedText;
    // variables
    public com.garlador.client.collar.ui.LightModeItemModel mItem;

    public ItemLightModeBinding(DataBindingComponent _bindingComponent, View _root
                                   , androidx.appcompat.widget.AppCompatCheckedTextView checkedText
    ) {
        // The count 1 reserves one observable slot, the slot 0 the subclass uses for the item.
        super((Object) _bindingComponent, _root, 1);
        this.checkedText = checkedText;
    }
}
