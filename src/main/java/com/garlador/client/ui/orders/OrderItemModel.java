/*
 * Wraps one goods entry of an order for a list row. Top-level rows carry the shared list of their
 * attached goods and a row type. Attached goods are built with the one-argument constructor and
 * carry neither. setLifecycleOwner fills the nested OrderItemAdapter from that list, and the
 * getters build the row's image URL and its spec text.
 */
package com.garlador.client.ui.orders;

import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.model.PetProp;

import java.lang.ref.WeakReference;
import java.util.List;

import order.OrderItemAdapter;

import app.config2.AppConfig;
import app.config2.LifecycleAwareModel;

public class OrderItemModel extends BasicItemModel<GoodsInOrderEntity> implements LifecycleAwareModel {
    public OrderItemAdapter adapter;
    public List<OrderItemModel> linkItems;
    public int itemType;
    public WeakReference<LifecycleOwner> ownerRef;
    public final boolean isExtraGoods;

    /**
     * Used for attached goods: linkItems stays null and itemType stays 0, so setLifecycleOwner
     * leaves these rows alone.
     */
    public OrderItemModel(GoodsInOrderEntity goods) {
        super(goods);
        isExtraGoods = true;
    }

    public OrderItemModel(GoodsInOrderEntity goods, List<OrderItemModel> linkItems, int itemType) {
        super(goods);
        this.itemType = itemType;
        this.linkItems = linkItems;
        this.isExtraGoods = false;
    }

    public final long getGoodsId() {
        return data.getGoodsId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests on the goods id alone, so two rows for the same goods compare equal
        // whatever else differs.
        if (obj == null) return false;
        // 同一类且商品id相同
        return obj instanceof OrderItemModel && ((OrderItemModel) obj).getGoodsId() == getGoodsId();
    }

    /**
     * The first prop with a non-empty image wins. For example, props whose images are null and
     * "a.png" give the base URL plus "a.png". When no prop has an image, the goods image is used.
     */
    public final String getUrl() {
        PetProp[] props = data.getProps();
        if (props != null) {
            for (PetProp prop : props) {
                if (prop.getImage() != null && !prop.getImage().isEmpty()) {
                    return AppConfig.ossBaseUrl + prop.getImage();
                }
            }
        }
        return AppConfig.ossBaseUrl + data.getGoodsImg();
    }

    /**
     * Without props, this returns the description, or an empty string when the description is null
     * or empty. With props, each prop gives "name: value" plus a newline, the last one included.
     */
    public final String getSpecText() {
        if (data.getProps() == null || data.getProps().length == 0) {
            if (data.getDescription() != null && !data.getDescription().isEmpty()) {
                return data.getDescription();
            }
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (PetProp prop : data.getProps()) {
            sb.append(prop.getName()).append(": ").append(prop.getStringValue()).append("\n");
        }
        return sb.toString();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        List<OrderItemModel> linkItems = this.linkItems;
        // Only rows with attached goods keep the owner and fill the nested adapter; a null or
        // empty list leaves ownerRef and adapter untouched.
        if (linkItems != null && !linkItems.isEmpty()) {
            ownerRef = new WeakReference<>(owner);
            if (adapter == null) adapter = new OrderItemAdapter();
            adapter.bindLifecycleOwner(owner);
            if (adapter == null) adapter = new OrderItemAdapter();
            adapter.submitList(linkItems);
        }
    }
}
