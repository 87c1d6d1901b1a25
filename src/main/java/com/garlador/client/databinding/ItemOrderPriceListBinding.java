/*
 * Base type for a price line: it holds one PriceView and the PriceItemModel in mItem that
 * ItemOrderPriceListBindingImpl writes into it. The value 1 passed to ViewDataBinding reserves one
 * observed local field for the item.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.orders.PriceItemModel;
import com.garlador.client.widget.order.PriceView;

public abstract class ItemOrderPriceListBinding extends ViewDataBinding {

    public final PriceView priceView;

    public PriceItemModel mItem;

    public ItemOrderPriceListBinding(DataBindingComponent bindingComponent, View root, PriceView priceView) {
        super((Object) bindingComponent, root, 1);
        this.priceView = priceView;
    }
}
