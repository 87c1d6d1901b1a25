/*
 * Base type for the free-goods order row: it holds the divider, image, title and count views and
 * the OrderItemModel in mItem that ItemOrderFreeGoodsBindingImpl reads. It passes 1 observed local
 * field to ViewDataBinding, used for the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.orders.OrderItemModel;

public abstract class ItemOrderFreeGoodsBinding extends ViewDataBinding {

    public final View divider;

    public final AppCompatTextView countText;

    public final AppCompatImageView image;

    /**
     * Row model; its data field is read without a null check during binding.
     */
    public OrderItemModel mItem;

    public final AppCompatTextView titleText;

    public ItemOrderFreeGoodsBinding(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView countText) {
        super((Object) bindingComponent, root, 1);
        this.divider = divider;
        this.image = image;
        this.titleText = titleText;
        this.countText = countText;
    }
}
