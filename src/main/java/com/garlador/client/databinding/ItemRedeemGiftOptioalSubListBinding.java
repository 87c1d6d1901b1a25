/*
 * Declares the selection icon, the goods image and the model variable of a selectable redeem-gift
 * row.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.vip.RedeemGiftItemModel;

public abstract class ItemRedeemGiftOptioalSubListBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ShapeableImageView image;

    public RedeemGiftItemModel item;

    public ItemRedeemGiftOptioalSubListBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
            ShapeableImageView image) {
        // One observed-field slot is reserved for the item; the constructor takes iconView before
        // image.
        super((Object) component, view, 1);
        this.iconView = iconView;
        this.image = image;
    }
}
