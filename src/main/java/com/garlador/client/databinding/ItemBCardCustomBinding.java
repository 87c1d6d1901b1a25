package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.businessCard.popup.AddCustomItemModel;

/**
 * Binding for one option of the business card's "add a custom item" list. It is abstract, so
 * instances only come from ItemBCardCustomBindingImpl, which supplies the icon.
 */
public abstract class ItemBCardCustomBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The bound option. It stays null until one is assigned.
     */
    public AddCustomItemModel customItem;

    public ItemBCardCustomBinding(DataBindingComponent component, View view, AppCompatImageView iconView) {
        // One local observable slot, used for the option.
        super((Object) component, view, 1);
        this.iconView = iconView;
    }
}
