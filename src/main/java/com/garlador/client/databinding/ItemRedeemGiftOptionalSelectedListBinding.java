/*
 * Declares the nested list and the model variable of a redeem-gift row holding one RecyclerView.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.vip.RedeemGiftItemModel;

public abstract class ItemRedeemGiftOptionalSelectedListBinding extends ViewDataBinding {
    public final RecyclerView list;

    public RedeemGiftItemModel item;

    public ItemRedeemGiftOptionalSelectedListBinding(DataBindingComponent component, View view, RecyclerView list) {
        // One observed-field slot is reserved, and the subclass fills it with the item.
        super((Object) component, view, 1);
        this.list = list;
    }
}
