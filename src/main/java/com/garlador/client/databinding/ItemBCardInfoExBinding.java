/*
 * Abstract base for the info row binding, holding the BusinessCardInfoExItemModel variable and the
 * icon and photo views that the generated subclass finds and passes in. It reserves one observable
 * slot, which the subclass uses to watch the item model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

public abstract class ItemBCardInfoExBinding extends ViewDataBinding {
    public BusinessCardInfoExItemModel itemModel;
    public final AppCompatImageView iconView;
    public final ShapeableImageView photoView;

    public ItemBCardInfoExBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView iconView
        , ShapeableImageView photoView
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.iconView = iconView;
        this.photoView = photoView;
    }
}
