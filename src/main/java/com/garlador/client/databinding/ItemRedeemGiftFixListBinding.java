/*
 * Declares the view references and the model variable of a redeem-gift row with one image.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.vip.RedeemGiftItemModel;

public abstract class ItemRedeemGiftFixListBinding extends ViewDataBinding {
    public final ShapeableImageView image;

    public RedeemGiftItemModel item;

    public ItemRedeemGiftFixListBinding(DataBindingComponent component, View view, ShapeableImageView image) {
        // The 1 reserves one observed-field slot, which the subclass fills with the item.
        super((Object) component, view, 1);
        this.image = image;
    }
}
