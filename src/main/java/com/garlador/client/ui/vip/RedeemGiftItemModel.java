/*
 * Models a redeemable gift option in two roles. Built from a GoodsCouponEntity it is a coupon row:
 * with several goods it gets an adapter that setLifecycleOwner fills with goods rows from the
 * second constructor, and with one goods it shows that goods directly. When a goods row is tapped,
 * the coupon row's onItemBound updates selection against optionalQty, keeps selectedGoods in step
 * and then reports to its listener, the RedeemGiftViewModel.
 */
package com.garlador.client.ui.vip;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.config2.AppConfig;
import app.config2.ItemBinder;
import app.config2.LifecycleAwareModel;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.GoodsEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RedeemGiftItemModel extends BasicItemModel<GoodsEntity>
        implements LifecycleAwareModel, ItemBinder {

    public GoodsCouponEntity coupon;
    public boolean selected;
    public boolean selectable;
    public int maxSelect;
    public RedeemGiftAdapter adapter;
    public final ArrayList<GoodsEntity> selectedGoods = new ArrayList<>();

    public RedeemGiftItemModel(GoodsCouponEntity coupon, RedeemGiftViewModel listener) {
        this.coupon = coupon;
        this.listener = listener;
        if (coupon.getGoodsList() == null) {
            return;
        }
        int size = coupon.getGoodsList().size();
        if (size > 1) {
            // Example: three goods with optionalQty 0 give maxSelect 2, and any other optionalQty
            // gives 1. An empty goods list leaves data and adapter both null.
            maxSelect = this.coupon.getOptionalQty() == 0 ? 2 : 1;
            adapter = new RedeemGiftAdapter(new RedeemGiftGoodsDiffCallback());
        } else if (size == 1) {
            this.data = (GoodsEntity) coupon.getGoodsList().get(0);
        }
    }

    public RedeemGiftItemModel(GoodsEntity goods, boolean selectable, RedeemGiftItemModel itemModel) {
        super(goods, itemModel);
        this.selectable = selectable;
    }

    public final String getImageUrl() {
        // Adds a 320x320 size suffix to the image path under the OSS base URL; a row without an
        // image gets null.
        return data.getGoodsImg() == null ? null : AppConfig.ossBaseUrl + data.getGoodsImg() + "_320x320";
    }

    public final void setSelected(boolean selected) {
        // Only selectable rows change, and only a real change fires notifyChange, so a repeated
        // value stays silent.
        if (selectable && this.selected != selected) {
            this.selected = selected;
            notifyChange(343);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only coupon rows with several goods have an adapter; others ignore the owner.
        if (adapter == null) return;

        new WeakReference<>(lifecycleOwner);
        adapter.setLifecycleOwner(lifecycleOwner);
        if (coupon == null || coupon.getGoodsList().isEmpty()) {
            return;
        }
        List<GoodsEntity> goodsList = coupon.getGoodsList();
        List<RedeemGiftItemModel> models = new ArrayList<>(goodsList.size());
        for (GoodsEntity goods : goodsList) {
            // Each goods becomes a child row, selectable only when optionalQty is not 0.
            models.add(new RedeemGiftItemModel(goods, coupon.getOptionalQty() == 0 ? false : true, this));
        }

        adapter.submitList(models);
    }

    @Override
    public final void onItemBound(View itemView, Object item, Object listener) {
        GoodsEntity handler = (GoodsEntity) item;
        RedeemGiftItemModel handlerItem = ((RedeemGiftItemModel) listener);
        if (!handlerItem.selectable) {
            return;
        }
        // On a single-choice coupon, tapping the selected goods again does not clear it; the
        // choice can only move to another goods.
        if (handlerItem.selected && coupon.getOptionalQty() == 1) {
            return;
        }
        boolean isSelected = handlerItem.selectable ? handlerItem.selected : true;
        if (isSelected) {
            handlerItem.setSelected(false);
            selectedGoods.remove(handler);
        } else {
            // Example: with optionalQty 2 and A selected, tapping B selects it. Tapping C next
            // changes nothing because two are already chosen, yet the listener below is still
            // told.
            if (selectedGoods.size() < coupon.getOptionalQty()) {
                handlerItem.setSelected(true);
                selectedGoods.add(handler);
            } else {
                // Single-choice coupon: swap the previous selection for the new one
                if (coupon.getOptionalQty() == 1) {
                    GoodsEntity selectedItem = selectedGoods.get(0);
                    if (adapter != null) {
                        for (int index = 0; index < adapter.getItemCount(); index++) {
                            RedeemGiftItemModel goodsItem = (RedeemGiftItemModel) adapter.getItem(index);
                            // getItem can return null, so such slots are skipped. The previous
                            // choice is found by goods equality.
                            if (goodsItem == null || !goodsItem.data.equals(selectedItem)) continue;
                            goodsItem.setSelected(false);
                            break;
                        }
                    }
                    selectedGoods.clear();
                    handlerItem.setSelected(true);
                    selectedGoods.add(handler);
                }
            }
        }
        // Passes this coupon row, not the goods row, so the view model can read selectedGoods.
        ItemBinder itemListener = this.listener;
        if (itemListener != null) {
            itemListener.onItemBound(itemView, handler, this);
        }
    }
}
