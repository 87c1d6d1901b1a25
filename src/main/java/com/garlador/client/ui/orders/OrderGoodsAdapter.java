/*
 * Shows the top-level order goods rows, each with a nested list for its attached goods.
 * getOrCreateList is the grouping helper that both order view models use. onCreateViewHolder gives
 * each row's nested list a layout manager, and onBindViewHolder binds the item and hands it the
 * adapter's lifecycle owner when the item holds none.
 */
package com.garlador.client.ui.orders;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemOrderGoodsBinding;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import order.OrderItemDiffCallback;

public class OrderGoodsAdapter extends BindEnableAdapter<OrderItemModel, ItemOrderGoodsBinding> {
    public OrderGoodsAdapter() {
        super(new OrderItemDiffCallback());
    }

    /**
     * Returns the list already stored under key, or stores and returns a new empty one, so every
     * caller using the same key adds to one shared list.
     */
    public static List<OrderItemModel> getOrCreateList(HashMap<Long, List<OrderItemModel>> linksMap, Long key) {
        if (linksMap.containsKey(key)) {
            return linksMap.get(key);
        } else {
            List<OrderItemModel> list = new ArrayList<>();
            linksMap.put(key, list);
            return list;
        }
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_order_goods;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderItemModel data = (OrderItemModel) getItem(position);
        holder.item = data;
        // 0 即 BR._all
        holder.binding.setVariable(0, data);
        Reference<LifecycleOwner> ownerRef = data.ownerRef;
        // The owner is passed only when the item has no live owner. OrderItemModel keeps an owner
        // only if it has attached goods, so items without them get this call on every bind, where
        // it does nothing.
        if ((ownerRef == null ? null : ownerRef.get()) == null) {
            data.setLifecycleOwner((LifecycleOwner) lifecycleOwnerRef.get());
        }
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((ItemOrderGoodsBinding) holder.binding).goodsList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return holder;
    }
}
