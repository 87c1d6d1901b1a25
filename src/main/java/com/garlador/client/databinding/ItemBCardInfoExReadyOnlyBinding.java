/*
 * Abstract base for the read-only info row binding, holding the BusinessCardInfoExItemModel
 * variable and the icon view found by the generated subclass. It asks for one observable slot,
 * which the subclass fills with the item model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

public abstract class ItemBCardInfoExReadyOnlyBinding extends ViewDataBinding {
    public BusinessCardInfoExItemModel itemModel;
    public final AppCompatImageView iconView;

    public ItemBCardInfoExReadyOnlyBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView iconView
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.iconView = iconView;
    }
}
