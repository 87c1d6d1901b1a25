/*
 * Declares the nested list, the count text and the model variable of an optional redeem-gift
 * group.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.vip.RedeemGiftItemModel;

public abstract class ItemRedeemGiftOptionalListBinding extends ViewDataBinding {
    public final AppCompatTextView countView;
    public final RecyclerView list;

    public RedeemGiftItemModel item;

    public ItemRedeemGiftOptionalListBinding(DataBindingComponent component, View view, RecyclerView list,
            AppCompatTextView countView) {
        // One observed-field slot is reserved for the item; the constructor takes the list before
        // the count view.
        super((Object) component, view, 1);
        this.list = list;
        this.countView = countView;
    }
}
