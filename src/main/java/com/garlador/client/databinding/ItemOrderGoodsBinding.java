/*
 * Base type for an order goods row: it keeps the image, a nested RecyclerView for linked goods,
 * the title text and the OrderItemModel in mItem that ItemOrderGoodsBindingImpl binds. The value 1
 * passed to ViewDataBinding reserves one observed local field, the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.orders.OrderItemModel;

public abstract class ItemOrderGoodsBinding extends ViewDataBinding {

    public final RecyclerView goodsList;

    public final AppCompatImageView image;

    /**
     * Row model; binding reads its data, linkItems, itemType and adapter, and may store a new
     * adapter into it.
     */
    public OrderItemModel mItem;

    public final AppCompatTextView titleText;

    public ItemOrderGoodsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView image, RecyclerView goodsList, AppCompatTextView titleText) {
        super((Object) bindingComponent, root, 1);
        this.image = image;
        this.goodsList = goodsList;
        this.titleText = titleText;
    }
}
