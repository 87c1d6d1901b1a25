/*
 * Wraps one past order for its row in the records list and builds that row's goods list. The
 * constructor groups the order's goods the same way as the confirm screen does: top-level goods by
 * their own id and attached goods under their parent id. Unlike the confirm screen, it computes no
 * prices and marks top-level rows with type 2.
 */
package com.garlador.client.ui.orders;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemOrderGoodsBinding;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.OrderDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderRecordsItemModel extends AdapterViewModel<OrderItemModel, ItemOrderGoodsBinding> {
    public final OrderDetail orderDetail;
    public OrderGoodsAdapter goodsAdapter;

    public OrderRecordsItemModel(OrderDetail orderDetailEntity) {
        super();
        this.orderDetail = orderDetailEntity;
        if (orderDetailEntity != null) {
            // A null order or an empty goods list leaves the adapter unmade until getAdapter is
            // first called.
            if (orderDetailEntity.goodsList != null && !orderDetailEntity.goodsList.isEmpty()) {
                ArrayList<OrderItemModel> list = new ArrayList<>();
                HashMap<Long, List<OrderItemModel>> linksMap = new HashMap<>();
                for (GoodsInOrderEntity coupon : orderDetailEntity.goodsList) {
                    // An attached goods seen before its parent still lands in that parent's list,
                    // because both use the same key in linksMap.
                    if (coupon.getParentId() == null || coupon.getParentId() == 0) {
                        List<OrderItemModel> subList = OrderGoodsAdapter.getOrCreateList(linksMap, coupon.getGoodsId());
                        // Type 2 sets these rows apart from the confirm screen's rows, which use
                        // type 1.
                        list.add(new OrderItemModel(coupon, subList, 2));
                    } else {//附加商品
                        List<OrderItemModel> subList = OrderGoodsAdapter.getOrCreateList(linksMap, coupon.getParentId());
                        subList.add(new OrderItemModel(coupon));
                    }
                }
                getAdapter().submitList(list);
            }
        }
    }

    @Override
    public final BindEnableAdapter<OrderItemModel, ItemOrderGoodsBinding> getAdapter() {
        if (goodsAdapter == null) goodsAdapter = new OrderGoodsAdapter();
        return goodsAdapter;
    }
}
